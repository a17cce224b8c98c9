package app.ads2

import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import ad.request.AdCallback
import com.evmenex.vanix.SuperAd

/** A banner placement shown in one container of a screen; no banner for a user who sees no ads. */
class AdBannerHelper(
    private val groupName: String,
    private val adUnitKey: String,
    private val sessionTag: String
) {
    private var container: ViewGroup? = null

    fun show(owner: LifecycleOwner, adContainer: ViewGroup) {
        if (!AdDialogHelper.canShowAds()) {
            release()
            return
        }
        container = adContainer
        SuperAd.showBanner(owner, AdCallback(groupName, adUnitKey, sessionTag), adContainer)
    }

    fun attach(owner: LifecycleOwner, adContainer: ViewGroup) = show(owner, adContainer)

    fun bind(owner: LifecycleOwner, adContainer: ViewGroup) = show(owner, adContainer)

    fun pause() {
        container?.let { SuperAd.releaseBanner(it) }
    }

    fun stop() = pause()

    fun release() {
        container?.let { SuperAd.clearBanner(it) }
        container = null
    }

    fun destroy() = release()
}
