package app.ads2

import android.app.Activity
import com.evmenex.vanix.SuperAd

/** The consent gate at start: asks for ad consent where needed, then runs [onReady]. */
object ActionMenu {
    fun show(activity: Activity, onReady: () -> Unit) {
        if (!AdDialogHelper.canShowAds()) {
            onReady()
            return
        }
        SuperAd.requestConsent(activity) { onReady() }
    }
}
