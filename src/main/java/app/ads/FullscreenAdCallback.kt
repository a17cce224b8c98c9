package app.ads

import android.app.Activity
import app.util.StringDecoder
import com.evmenex.vanix.config.AdConfigEntry
import com.evmenex.vanix.internal.DelayedCheckCoroutine
import com.evmenex.vanix.internal.StringForwarder
import com.evmenex.vanix.platform.PlatformPaidEvent
import com.evmenex.vanix.ui.DualFullscreenNativeActivity
import ad.adapter.AdEventListener
import ad.request.AdCallback
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import logging.AdLogger

internal class FullscreenAdCallback(
    val finished: Ref.BooleanRef,
    val delegate: AdLoadTask,
    val activityHolder: DeferredAdListener,
    val busy: Ref.BooleanRef,
    val adRequest: AdAttempt,
    val skipWait: Boolean,
    val manager: AdLoadManager,
    val state: CallbackSlot,
    val networks: List<AdRequest2>,
    val placement: AdCallback,
    val shownFlag: Ref.BooleanRef,
    val unitId: String,
    val flags: BooleanArray,
    val otherFlags: BooleanArray,
    val cancelled: Ref.BooleanRef,
    val showParams: TaggedItems,
    val adUnits: ArrayList<AdRequest2>,
    val config: AdConfigEntry,
) : AdEventListener {

    override fun onFailed(reason: String) {
        activityHolder.runOnHost {
            runIfNotDone(
                finished, reason, busy, adRequest, skipWait, manager, state, networks,
                placement, shownFlag, unitId, activityHolder, flags, otherFlags,
            )
        }
    }

    override fun onStarted() { /* no-op */ }

    override fun onLoaded() {
        if (!finished.element) delegate.scheduleImpression(0)
    }

    override fun onShown() {
        if (!finished.element) delegate.scheduleShow(0)
    }

    override fun onClosed() {
        if (!finished.element) delegate.scheduleTryLoad(0)
    }

    override fun onPaid(event: PlatformPaidEvent) {
        delegate.dispatchPaidEvent(0, event)
    }

    override fun scheduleShow() {
        activityHolder.runOnHost {
            showAd(
                adRequest, finished, busy, cancelled, state, activityHolder, manager,
                networks, unitId, showParams, delegate, adUnits, config, otherFlags,
                skipWait, placement, shownFlag, flags,
            )
        }
    }

    override fun onRetryShow() { scheduleShow() }

    companion object {
        fun runIfNotDone(
            finished: Ref.BooleanRef,
            error: String?,
            busy: Ref.BooleanRef,
            adAttempt: AdAttempt,
            skipWait: Boolean,
            manager: AdLoadManager,
            state: CallbackSlot,
            networks: List<AdRequest2>,
            placement: AdCallback,
            shownFlag: Ref.BooleanRef,
            unitId: String,
            activityHolder: DeferredAdListener,
            flags: BooleanArray,
            otherFlags: BooleanArray,
        ) {
            if (finished.element) return
            AdLoadManager.finishLoad(busy, adAttempt, skipWait, manager, state, networks,
                finished, placement, shownFlag, unitId, activityHolder,
                flags, otherFlags, error)
        }

        fun showAd(
            adRequest: AdAttempt,
            finished: Ref.BooleanRef,
            busy: Ref.BooleanRef,
            cancelled: Ref.BooleanRef,
            state: CallbackSlot,
            activityHolder: DeferredAdListener,
            manager: AdLoadManager,
            networks: List<AdRequest2>,
            unitId: String,
            showParams: TaggedItems,
            delegate: AdLoadTask,
            adUnits: ArrayList<AdRequest2>,
            config: AdConfigEntry,
            otherFlags: BooleanArray,
            skipWait: Boolean,
            placement: AdCallback,
            shownFlag: Ref.BooleanRef,
            flags: BooleanArray,
        ) {
            if (!adRequest.isActive() || finished.element || busy.element) return
            finished.element = true
            AdLoadManager.processCandidate(otherFlags, networks, manager, adRequest, unitId, 0, false)

            if (cancelled.element) {
                AdLoadManager.finishLoad(busy, adRequest, skipWait, manager, state, networks,
                    finished, placement, shownFlag, unitId, activityHolder,
                    flags, otherFlags, null)
                return
            }
            if (!state.enabled[0]) {
                AdLoadManager.finishLoad(busy, adRequest, skipWait, manager, state, networks,
                    finished, placement, shownFlag, unitId, activityHolder,
                    flags, otherFlags, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            val activity = activityHolder.host.activityRef.get() as Activity?
            val liveActivity = activity?.takeIf { !it.isFinishing && !it.isDestroyed }
            if (liveActivity != null && manager.adConfig4.fullscreenEnabled) {
                val blockReason = AdLoadManager.getBlockReason(adRequest, busy, manager, networks[1])
                if (blockReason != null) {
                    AdLogger.instance.interstitialChannel.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(adRequest.name).plus(StringDecoder.decode(byteArrayOf(), byteArrayOf())).plus(blockReason).plus(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    AdLoadManager.finishLoad(busy, adRequest, skipWait, manager, state, networks,
                        finished, placement, shownFlag, unitId, activityHolder, flags, otherFlags, StringDecoder.decode(byteArrayOf(), byteArrayOf()) + blockReason)
                    return
                }
                AdLogger.instance.interstitialChannel.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(adRequest.name).plus(StringDecoder.decode(byteArrayOf(), byteArrayOf())).plus(unitId).plus(StringDecoder.decode(byteArrayOf(), byteArrayOf())).plus(showParams.label))
                val activityClass = DualFullscreenNativeActivity::class.java.name
                val scope = manager.scope
                val timeout = manager.timeoutMillis
                val listener = StringForwarder(delegate)
                if (adRequest.isActive()) {
                    val warmup = adRequest.listeners
                    warmup.viewRef = null
                    warmup.id = activityClass
                    warmup.enabled = true
                    val prevTimeout = adRequest.timeoutJob
                    if (prevTimeout != null) prevTimeout.cancel()
                    adRequest.timeoutJob = null
                    val prevTimer = adRequest.job
                    if (prevTimer != null) prevTimer.cancel()
                    adRequest.job = scope.launch {
                        DelayedCheckCoroutine(timeout, adRequest, listener)
                    }
                }
                // touches the activity class before it is launched
                val firstIndex = DualFullscreenNativeActivity.FIRST_INDEX
                FullscreenLauncher.showFullscreen(liveActivity, adRequest.name,
                    ShowRequest(adUnits, config.fullscreenSettings, showParams.metadata, delegate, 1, showParams.label))
                return
            }
            AdLogger.instance.interstitialChannel.info(StringDecoder.decode(byteArrayOf(), byteArrayOf()).plus(adRequest.name).plus(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            AdLoadManager.finishLoad(busy, adRequest, skipWait, manager, state, networks,
                finished, placement, shownFlag, unitId, activityHolder, flags, otherFlags, null)
        }
    }
}
