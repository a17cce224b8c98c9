package app.ads

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.platform.PlatformPaidEvent
import ad.request.AdCallback
import kotlin.jvm.internal.Ref
import logging.AdLogger
import app.util.StringDecoder

internal class AdLoadTask(
    private val session: DelayedAction,
    private val finished: Ref.BooleanRef,
    private val items: List<AdRequest2>,
    private val placement: String,
    private val reported: BooleanArray,
    private val manager: AdLoadManager,
    private val primaryAction: MediationResult,
    private val config: TaggedItems,
    private val callback: AdCallback,
    private val dispatcher: DeferredAdListener,
    private val state: CallbackSlot,
    private val loaded: Ref.BooleanRef,
    private val preload: Boolean,
    private val delayMs: Long?,
    private val pending: BooleanArray,
    private val started: Ref.BooleanRef,
    private val ready: Ref.BooleanRef,
    private val done: BooleanArray,
) : AdEventSink {

    companion object {
        private fun tryShowAd(
            session: DelayedAction,
            finished: Ref.BooleanRef,
            state: CallbackSlot,
            index: Int,
            items: List<AdRequest2>,
            loaded: Ref.BooleanRef,
            manager: AdLoadManager,
            placement: String,
            config: TaggedItems,
            preload: Boolean,
            callback: AdCallback,
            delayMs: Long?,
            dispatcher: DeferredAdListener,
        ) {
            if (!session.isActive() || finished.element || state.ready) return
            if (state.flags[index]) return
            state.flags[index] = true
            // Notify a single time once every item has been marked
            if (state.flags.all { it } && !state.pending) {
                state.pending = true
                state.callback.invoke(true, null)
            }
            val item = items[index]
            if (!loaded.element) {
                if (!session.markStarted()) return
                loaded.element = true
                val prefs = manager.prefs
                val format = items[0].context.format()
                val store = prefs.mmkv
                // Increment the stored show counter for this ad format
                if (format == AdFormat.INTERSTITIAL) {
                    val key = AdPrefs.keyPrefix() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    val count = if (format == AdFormat.INTERSTITIAL) {
                        prefs.mmkv.decodeInt(AdPrefs.keyPrefix() + StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    } else {
                        prefs.mmkv.decodeInt(AdPrefs.keyPrefix() + StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    }
                    store.encode(key, count + 1)
                } else {
                    store.encode(
                        AdPrefs.keyPrefix() + StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        prefs.mmkv.decodeInt(AdPrefs.keyPrefix() + StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0) + 1,
                    )
                }
                val counterPrefs = manager.prefs
                val shownFormat = items[0].context.format()
                val shownCount = if (shownFormat == AdFormat.INTERSTITIAL) {
                    counterPrefs.mmkv.decodeInt(AdPrefs.keyPrefix() + StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                } else {
                    counterPrefs.mmkv.decodeInt(AdPrefs.keyPrefix() + StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                }
                AdLogger.instance.getInterstitialChannel().info(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + session.name +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + items[0].context.format().tag +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + shownCount +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        config.tags.forFormat(items[0].context.format()),
                )
                val tracker = manager.userLifecycleTracker
                if (!tracker.active) {
                    tracker.active = true
                    tracker.activeCount++
                }
            }
            if (preload && index == 1) {
                session.job?.cancel()
                session.job = null
            }
            manager.adReporter.queueExchange(item.requestId, callback, item.context.format(), item.sessionId)
            manager.adReporter.trackEvent(
                callback,
                item.context.format(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                delayMs = delayMs,
                retryCount = item.retryCount,
            )
            AdLogger.instance.getInterstitialChannel().info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + session.name +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (index + 1) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.requestId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + config.label,
            )
            if (index == 0) dispatcher.onShown()
        }

        private fun tryLoadNext(
            session: DelayedAction,
            preload: Boolean,
            index: Int,
            started: Ref.BooleanRef,
            items: List<AdRequest2>,
            placement: String,
            manager: AdLoadManager,
            callback: AdCallback,
            ready: Ref.BooleanRef,
            finished: Ref.BooleanRef,
            state: CallbackSlot,
            loaded: Ref.BooleanRef,
            dispatcher: DeferredAdListener,
            reported: BooleanArray,
            done: BooleanArray,
        ) {
            if (!session.isActive()) return
            if (preload && index == 0 && started.element) return
            val item = items[index]
            AdLogger.instance.getInterstitialChannel().info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + session.name +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (index + 1) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.requestId,
            )
            manager.eligibility.markUnavailable(item.context.format())
            manager.reportUnavailable()
            manager.adReporter.queueRender(item.requestId, callback, item.context.format(), item.sessionId)
            AdLoadManager.backOff(manager, item.context.format())
            if (manager.auctionRunner.recordAndCheck(item.config, manager.adConfig.currentSettings().loadLimit())) {
                AdLogger.instance.getInterstitialChannel().warn(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + session.name +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (index + 1) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.requestId +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                        manager.adConfig.currentSettings().loadLimit() +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
                ready.element = preload
                AdLoadManager.checkAdAvailable(manager, session.name, item.context.format())
                if (preload) {
                    AdLoadManager.finishLoad(
                        finished,
                        session,
                        preload,
                        manager,
                        state,
                        items,
                        started,
                        callback,
                        loaded,
                        placement,
                        dispatcher,
                        reported,
                        done,
                        null,
                    )
                }
            }
        }

        private fun reportImpression(
            session: DelayedAction,
            reported: BooleanArray,
            index: Int,
            items: List<AdRequest2>,
            placement: String,
            manager: AdLoadManager,
            callback: AdCallback,
        ) {
            if (!session.isActive() || reported[index]) return
            reported[index] = true
            val item = items[index]
            AdLogger.instance.getInterstitialChannel().info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + session.name +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (index + 1) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.requestId,
            )
            manager.adReporter.queueSignal(item.requestId, callback, item.context.format(), item.sessionId)
            manager.adReporter.trackEvent(
                callback,
                item.context.format(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                retryCount = item.retryCount,
            )
            manager.eligibility.setAvailable(item.context.format(), true)
        }

        private fun launchLoad(
            key: String,
            finished: Ref.BooleanRef,
            session: DelayedAction,
            preload: Boolean,
            manager: AdLoadManager,
            state: CallbackSlot,
            items: List<AdRequest2>,
            started: Ref.BooleanRef,
            callback: AdCallback,
            loaded: Ref.BooleanRef,
            placement: String,
            dispatcher: DeferredAdListener,
            reported: BooleanArray,
            done: BooleanArray,
        ) {
            AdLoadManager.finishLoad(
                finished,
                session,
                preload,
                manager,
                state,
                items,
                started,
                callback,
                loaded,
                placement,
                dispatcher,
                reported,
                done,
                key,
            )
        }

        private fun launchLoadUnplaced(
            finished: Ref.BooleanRef,
            session: DelayedAction,
            preload: Boolean,
            manager: AdLoadManager,
            state: CallbackSlot,
            items: List<AdRequest2>,
            started: Ref.BooleanRef,
            callback: AdCallback,
            loaded: Ref.BooleanRef,
            placement: String,
            dispatcher: DeferredAdListener,
            reported: BooleanArray,
            done: BooleanArray,
        ) {
            AdLoadManager.finishLoad(
                finished,
                session,
                preload,
                manager,
                state,
                items,
                started,
                callback,
                loaded,
                placement,
                dispatcher,
                reported,
                done,
                null,
            )
        }

        private fun logPaidEvent(
            session: DelayedAction,
            placement: String,
            index: Int,
            items: List<AdRequest2>,
            event: PlatformPaidEvent,
            manager: AdLoadManager,
            callback: AdCallback,
        ) {
            AdLogger.instance.getInterstitialChannel().info(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + session.name +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (index + 1) +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + items[index].requestId +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + event.d() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + event.e() +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + event.b(),
            )
            manager.adReporter.onPaidEvent(items[index], callback, event)
        }
    }

    override fun scheduleLoad() {
        dispatcher.runOnHost {
            launchLoadUnplaced(
                finished, session, preload, manager, state, items, started, callback, loaded, placement, dispatcher, reported, done,
            )
        }
    }

    override fun dispatchPaidEvent(index: Int, event: PlatformPaidEvent) {
        manager.launch {
            logPaidEvent(session, placement, index, items, event, manager, callback)
        }
    }

    override fun scheduleLaunch(key: String) {
        dispatcher.runOnHost {
            launchLoad(
                key, finished, session, preload, manager, state, items, started, callback, loaded, placement, dispatcher, reported, done,
            )
        }
    }

    override fun validateItem(index: Int): Boolean {
        val item = items[index]
        val reason = AdLoadManager.getBlockReason(session, finished, manager, item) ?: run {
            if (!reported[index]) {
                AdLogger.instance.getInterstitialChannel().debug(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + session.name +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (index + 1) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.requestId +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.platform.value +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.sessionId,
                )
                reported[index] = true
                manager.adReporter.scheduleImpression(
                    if (index == 0) primaryAction else config.owner,
                    callback,
                )
            }
            return true
        }
        AdLogger.instance.getInterstitialChannel().warn(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + session.name +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + (index + 1) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + item.requestId +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reason,
        )
        return false
    }

    override fun scheduleTryLoad(index: Int) {
        manager.launch {
            tryLoadNext(
                session,
                preload,
                index,
                started,
                items,
                placement,
                manager,
                callback,
                ready,
                finished,
                state,
                loaded,
                dispatcher,
                reported,
                done,
            )
        }
    }

    override fun scheduleImpression(index: Int) {
        manager.launch {
            reportImpression(session, pending, index, items, placement, manager, callback)
        }
    }

    override fun scheduleShow(index: Int) {
        dispatcher.runOnHost {
            tryShowAd(
                session,
                finished,
                state,
                index,
                items,
                loaded,
                manager,
                placement,
                config,
                preload,
                callback,
                delayMs,
                dispatcher,
            )
        }
    }
}
