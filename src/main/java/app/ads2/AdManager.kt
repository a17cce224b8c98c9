package app.ads2

import android.app.Activity

object AdManager {
    /** Shows the interstitial due on leaving a screen, then runs [onDone]. */
    fun showAd(activity: Activity, onDone: () -> Unit) {
        AdDialogHelper.showOnBack(activity, onDone)
    }
}
