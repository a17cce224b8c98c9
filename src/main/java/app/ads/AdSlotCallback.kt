package app.ads

import android.os.SystemClock
import android.view.ViewGroup
import ad.adapter.AdListener
import ad.request.AdHandle
import ad.request.AdPlacementInfo
import app.util.StringDecoder
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.platform.PlatformPaidEvent
import kotlin.jvm.internal.Ref
import logging.AdLogger

internal class AdSlotCallback(
    val host: AdViewManager,
    val pendingFlag: Ref.BooleanRef,
    val deferredFlag: Ref.BooleanRef,
    val adRequest: AdRequest2,
    val container: ViewGroup,
    val adUnit: String?,
    val responseId: String?,
    val adSource: String?,
    val listener: AdHandle?,
    val slotState: ViewState,
    val errorRef: Ref.ObjectRef<String?>,
    val callbacks: BooleanFlag
) : AdListener {

    override fun onLoaded() {
        host.adManager.manager.launch {
            retryLoad(pendingFlag, deferredFlag, adRequest, host, container, adUnit, responseId, adSource, listener, slotState)
        }
    }

    override fun onImpression() {
        host.adManager.manager.launch {
            handleImpression(host, adRequest, adUnit, responseId, adSource, container, slotState)
        }
    }

    override fun onPaid(event: PlatformPaidEvent) {
        host.adManager.manager.launch {
            reportPaid(host, adRequest, adUnit, responseId, adSource, event)
        }
    }

    override fun onClosed() {
        host.adManager.manager.launch {
            notifyClosed(listener, host, container, slotState, adRequest)
        }
    }

    override fun onShown() {
        host.adManager.manager.launch {
            notifyShown(listener, host, container, slotState, adRequest)
        }
    }

    override fun onFailed(message: String) {
        host.adManager.manager.launch {
            handleFailure(pendingFlag, errorRef, message, adUnit, host, adRequest, responseId, adSource, container, this@AdSlotCallback, callbacks, slotState)
        }
    }

    companion object {

        private fun retryLoad(pendingFlag: Ref.BooleanRef, deferredFlag: Ref.BooleanRef, adRequest: AdRequest2, host: AdViewManager, container: ViewGroup, adUnit: String?, responseId: String?, adSource: String?, listener: AdHandle?, slotState: ViewState) {
            if (pendingFlag.element) {
                deferredFlag.element = true
            } else {
                AdViewManager.recordImpression(adRequest, host, container, adUnit, responseId, adSource, listener, slotState)
            }
        }

        private fun handleFailure(pendingFlag: Ref.BooleanRef, errorRef: Ref.ObjectRef<String?>, message: String, adUnit: String?, host: AdViewManager, adRequest: AdRequest2, responseId: String?, adSource: String?, container: ViewGroup, slot: AdSlotCallback, callbacks: BooleanFlag, slotState: ViewState) {
            if (pendingFlag.element) {
                errorRef.element = message
                return
            }
            if (!AdViewManager.isSameCandidate(host, container, slotState, adRequest)) return
            AdLogger.instance.nativeChannel.warn(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    (adUnit ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    AdLoadManager.describeAd(adRequest) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                    message
            )
            host.tracker.trackError(AdPlacementInfo(adUnit, responseId, adSource), adRequest.context.adFormat(), StringDecoder.decode(byteArrayOf(), byteArrayOf()), message, retryCount = adRequest.retryCount)
            host.tracker.queueLoad(adRequest.requestId, AdPlacementInfo(adUnit, responseId, adSource), adRequest.context.adFormat(), adRequest.sessionId, message)
            if (host.viewStates[container]?.peekSession() === adRequest.config) {
                host.viewStates[container]?.finish(SystemClock.elapsedRealtime())
                try { host.viewStates[container]?.detachSession(null)?.destroy() } catch (t: Throwable) { AdLogger.instance.nativeChannel.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (adUnit ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AdLoadManager.getErrorMessage(t)) }
                try { container.removeAllViews() } catch (t: Throwable) { AdLogger.instance.nativeChannel.warn(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (adUnit ?: StringDecoder.decode(byteArrayOf(), byteArrayOf())) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + AdLoadManager.getErrorMessage(t)) }
                host.updateVisibility(container, callbacks)
                host.viewStates[container]?.nextPresenter?.refreshController?.finish(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                host.viewStates[container]?.presenter?.refreshController?.reset()
            }
        }

        private fun handleImpression(host: AdViewManager, adRequest: AdRequest2, adUnit: String?, responseId: String?, adSource: String?, container: ViewGroup, slotState: ViewState) {
            if (!AdViewManager.isSameCandidate(host, container, slotState, adRequest)) return
            host.adManager.manager.impressionStats.record(adRequest.context.adFormat())
            host.adManager.manager.notifyImpression()
            host.tracker.queueRender(adRequest.requestId, AdPlacementInfo(adUnit, responseId, adSource), adRequest.context.adFormat(), adRequest.sessionId)
            AdLoadManager.recordFormatImpression(host.adManager.manager, adRequest.context.adFormat())
            val manager = host.adManager.manager
            if (manager.duplicateTracker.isDuplicate(adRequest.config, manager.config.currentSettings().dedupeWindow())) {
                AdLogger.instance.nativeChannel.warn(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adRequest.requestId +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        host.adManager.config.currentSettings().dedupeWindow() +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                host.tracker.trackError(
                    AdPlacementInfo(adUnit, responseId, adSource),
                    adRequest.context.adFormat(),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                val next = host.viewStates[container]?.nextPresenter
                if (next != null) {
                    next.refreshController?.finish(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    host.releaseGroup(container, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                return
            }
            if (host.adManager.config.currentSettings().isFormatCheckEnabled()) {
                val viewState = host.viewStates[container]
                if (viewState == null) return
                val formatSet = viewState.formatSet ?: return
                val session = host.viewStates[container]?.peekSession()
                if (session?.format == AdFormat.BANNER && session.platform == AdPlatform.ADMOB) {
                    AdLogger.instance.nativeChannel.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                val created = host.getOrCreateState(container)
                if (!created.formatsReported) {
                    created.formatsReported = true
                    AdLogger.instance.nativeChannel.info(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + formatSet.formats.map { it.a } +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + container.javaClass.simpleName +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
            }
        }

        private fun reportPaid(host: AdViewManager, adRequest: AdRequest2, adUnit: String?, responseId: String?, adSource: String?, event: PlatformPaidEvent) {
            host.tracker.onPaidEvent(adRequest, AdPlacementInfo(adUnit, responseId, adSource), event)
        }

        private fun notifyShown(listener: AdHandle?, host: AdViewManager, container: ViewGroup, slotState: ViewState, adRequest: AdRequest2) {
            if (AdViewManager.isSameCandidate(host, container, slotState, adRequest)) {
                listener?.onShown()
            }
        }

        private fun notifyClosed(listener: AdHandle?, host: AdViewManager, container: ViewGroup, slotState: ViewState, adRequest: AdRequest2) {
            if (AdViewManager.isSameCandidate(host, container, slotState, adRequest)) {
                listener?.onClosed()
            }
        }
    }
}
