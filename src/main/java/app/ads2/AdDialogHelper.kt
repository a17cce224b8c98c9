package app.ads2

import android.app.Activity
import android.app.Dialog
import android.view.View
import ad.request.RewardShowCallback
import app.binding.DialogUnlockBinding
import app.binding.ImageAdDialogBinding
import app.binding.NoAdDialogBinding
import app.dialogs.LoadingDialog
import app.robot.AppPrefs
import app.robot.ChatConfig
import app.util.StringDecoder
import com.evmenex.vanix.SuperAd
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback

/**
 * The app's gate over the ad framework: interstitials between pages and on back, rewarded ads
 * and the dialogs that offer them. A paid or ad-free user sees no ad.
 */
object AdDialogHelper {
    // Placement groups of the ad config
    private val PAGE_GROUP: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val BACK_GROUP: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    private val DIALOG_GROUP: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /** The ad-free flag the billing code records through AppPrefs.setConsent. */
    @Volatile
    private var adFree = AppPrefs.isAdFree()

    /** The dialog this helper shows, at most one. */
    private var dialog: Dialog? = null

    @JvmStatic
    fun canShowAds(): Boolean = !adFree && !ChatConfig.isSupported()

    @JvmStatic
    fun setConsent(consent: Boolean) {
        adFree = consent
    }

    /** Whether a rewarded ad can be shown right now. */
    fun isBackupAdReady(): Boolean = canShowAds() && SuperAd.isAdAvailable()

    fun dismiss(activity: Activity) {
        val current = dialog ?: return
        if (current.ownerActivity == activity) {
            current.dismiss()
        }
    }

    /** A dialog of the app was closed: the interstitial due after it may show now. */
    fun onDialogDismissed(activity: Activity) {
        showInterstitial(activity, DIALOG_GROUP) { }
    }

    /** Shows an interstitial the app loaded itself; [onClosed] runs once it is over. */
    fun show(activity: Activity, interstitialAd: InterstitialAd, onClosed: () -> Unit) {
        if (!canShowAds() || activity.isFinishing) {
            onClosed()
            return
        }
        interstitialAd.setAdEventCallback(object : InterstitialAdEventCallback {
            override fun onAdDismissedFullScreenContent() {
                activity.runOnUiThread { onClosed() }
            }

            override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
                activity.runOnUiThread { onClosed() }
            }
        })
        interstitialAd.show(activity)
    }

    /** Page switch: shows the page interstitial; [onShown] runs when one was shown. */
    fun show(activity: Activity, onShown: () -> Unit, pageItem: Any?) {
        if (pageItem == null) return
        showInterstitial(activity, PAGE_GROUP) { shown -> if (shown) onShown() }
    }

    fun showPageAd(activity: Activity, onShown: () -> Unit, pageItem: Any?) {
        show(activity, onShown, pageItem)
    }

    /** Back press: an interstitial first, then [onDone]. */
    fun showOnBack(activity: Activity, onDone: () -> Unit) {
        showInterstitial(activity, BACK_GROUP) { onDone() }
    }

    /**
     * Shows a rewarded ad: [onReward] runs when the reward is earned, [onClose] when the ad
     * closes after it. A user who sees no ads gets the reward straight away.
     */
    fun showRewardAd(activity: Activity, onClose: () -> Unit, onReward: () -> Unit) {
        if (!canShowAds()) {
            onReward()
            onClose()
            return
        }
        if (activity.isFinishing) return
        val loading = LoadingDialog(activity)
        loading.show()
        SuperAd.showRewarded(activity, callback = object : RewardShowCallback {
            private var rewarded = false

            override fun onShown() {
                loading.dismiss()
            }

            override fun onRewarded() {
                rewarded = true
                onReward()
            }

            override fun onClosed() {
                loading.dismiss()
                if (rewarded) onClose()
            }

            override fun onFailed(error: String) {
                loading.dismiss()
            }
        })
    }

    fun showRewardedAd(activity: Activity, onClose: () -> Unit, onReward: () -> Unit) {
        showRewardAd(activity, onClose, onReward)
    }

    /** Asks whether to watch a rewarded ad for the reward. */
    fun showRewardDialog(activity: Activity, onClose: () -> Unit, onReward: () -> Unit) {
        if (!canShowAds()) {
            showRewardAd(activity, onClose, onReward)
            return
        }
        val binding = DialogUnlockBinding.inflate(activity.layoutInflater)
        val d = showDialog(activity, binding.root) ?: return
        binding.tvOK.setOnClickListener {
            d.dismiss()
            showRewardAd(activity, onClose, onReward)
        }
    }

    /** Offers to unlock a locked image by watching a rewarded ad. */
    fun showUnlockDialog(activity: Activity, onClose: () -> Unit, onReward: () -> Unit) {
        if (!canShowAds()) {
            showRewardAd(activity, onClose, onReward)
            return
        }
        val binding = ImageAdDialogBinding.inflate(activity.layoutInflater)
        val d = showDialog(activity, binding.root) ?: return
        binding.close.setOnClickListener { d.dismiss() }
        binding.WatchAd.setOnClickListener {
            d.dismiss()
            showRewardAd(activity, onClose, onReward)
        }
    }

    fun showLeaveDialog(activity: Activity, onLeave: () -> Unit) {
        showConfirmDialog(activity, onLeave)
    }

    fun showExitDialog(activity: Activity, onExit: () -> Unit) {
        showConfirmDialog(activity, onExit)
    }

    /** Asks before leaving the screen; a user who sees no ads leaves at once. */
    private fun showConfirmDialog(activity: Activity, onConfirm: () -> Unit) {
        if (!canShowAds()) {
            onConfirm()
            return
        }
        val binding = NoAdDialogBinding.inflate(activity.layoutInflater)
        val d = showDialog(activity, binding.root) ?: return
        binding.close.setOnClickListener { d.dismiss() }
        binding.tvNo.setOnClickListener { d.dismiss() }
        binding.tvYes.setOnClickListener {
            d.dismiss()
            onConfirm()
        }
    }

    private fun showDialog(activity: Activity, content: View): Dialog? {
        if (activity.isFinishing || activity.isDestroyed) return null
        dialog?.dismiss()
        val d = Dialog(activity)
        d.setOwnerActivity(activity)
        d.setContentView(content)
        d.window?.setBackgroundDrawableResource(android.R.color.transparent)
        d.setOnDismissListener { if (dialog === d) dialog = null }
        dialog = d
        d.show()
        return d
    }

    /** Shows the group's interstitial when ads may show; [onDone] gets whether one was shown. */
    private fun showInterstitial(activity: Activity, group: String, onDone: (Boolean) -> Unit) {
        if (!canShowAds() || activity.isFinishing || SuperAd.isInCooldown()) {
            onDone(false)
            return
        }
        SuperAd.preloadAdWithCallback(group, "", "", onDone)
    }
}
