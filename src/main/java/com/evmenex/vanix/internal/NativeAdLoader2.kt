package com.evmenex.vanix.internal

import android.view.View
import android.view.ViewGroup
import app.ads.AdRequestConfig
import app.ads.AdSlot
import app.ads.AdViewManager
import app.ads.BooleanFlag
import app.ads.CandidateSelector
import app.ads.AdLoadManager as LayoutChecks
import app.ads.PendingAd
import app.ads.ViewState
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.config.PlacementConfig
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import logging.AdLogger
import ad.request.AdHandle
import ad.request.AdPlacement
import app.util.StringDecoder

internal class NativeAdLoader2(
    private val manager: AdViewManager,
    private val slotKey: String,
    private val expectedToken: PendingAd?,
    private val container: ViewGroup,
    private val adConfig: com.evmenex.vanix.config.PlacementConfig,
    private val adUnitId: String,
    private val placement: String,
    private val tag: String,
    private val callback: AdPlacement?,
    private val listener: AdHandle?,
    private val holder: ViewState,
    private val resultRef: Ref.ObjectRef<Job?>,
    private val adState: AdSlot
) {
    private var deadlineMillis: Long = 0L

    suspend fun run() {
        try {
            deadlineMillis = System.currentTimeMillis() + manager.adManager.getConfig().getSettings().timeoutMillis.coerceAtLeast(5000L)
            loop()
        } finally {
            finish()
        }
    }

    private suspend fun loop() {
        // Ensure the map still has our placeholder
        while (manager.pendingAds[slotKey] === expectedToken) {
            if (manager.isReady(container)) {
                if (!manager.adManager.hasReadyAds(adConfig, setOf(AdFormat.NATIVE))) break
                // Stop waiting once the container has a usable width
                val w = container.width - container.paddingLeft - container.paddingRight
                if (w > 0) break
            }
            if (!manager.isSameAdUnit(container, holder, adState, slotKey)) return
            if (System.currentTimeMillis() >= deadlineMillis) {
                AdLogger.nativeChannel.warn(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            slotKey + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            adUnitId + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            container.javaClass.simpleName +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            container.isAttachedToWindow +
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            manager.scope
                )
                manager.removePending(slotKey, expectedToken, StringDecoder.decode(byteArrayOf(), byteArrayOf()), container)
                return
            }
            delay(50L)
        }

        if (!manager.isSameAdUnit(container, holder, adState, slotKey)) return
        if (manager.pendingAds[slotKey] !== expectedToken) {
            manager.removePending(slotKey, expectedToken, StringDecoder.decode(byteArrayOf(), byteArrayOf()), container)
            return
        }
        manager.pendingAds.remove(slotKey, expectedToken)

        if (!manager.isReady(container)) {
            manager.removePending(slotKey, expectedToken, StringDecoder.decode(byteArrayOf(), byteArrayOf()), container)
            return
        }

        val candidates = manager.adManager.manager.gatherReadyItems(
            adConfig, setOf(AdFormat.NATIVE), System.currentTimeMillis(), container
        ).filter { LayoutChecks.fitsInWidth(0, container) }

        val result = if (candidates.size > manager.countNetworksFor(adConfig)) {
            CandidateSelector.selectBest(candidates)
        } else null
        val ad = result?.request
        if (ad == null) {
            AdLogger.nativeChannel.warn(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slotKey +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + adUnitId +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + container.javaClass.simpleName +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + candidates.size +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + manager.countNetworksFor(adConfig) +
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            manager.removePending(slotKey, expectedToken, StringDecoder.decode(byteArrayOf(), byteArrayOf()), container)
            return
        }

        if (!manager.adManager.manager.tryReserve(ad, true)) {
            manager.removePending(slotKey, expectedToken, StringDecoder.decode(byteArrayOf(), byteArrayOf()), container)
            return
        }

        // Final ownership check before dispatch
        if (!manager.isSameAdUnit(container, holder, adState, slotKey)) {
            if (!manager.adManager.manager.returnToPool(ad)) ad.config.destroy()
            return
        }

        val req = AdRequestConfig(
            setOf(AdFormat.NATIVE),
            adUnitId, placement, tag,
            null, 0L, callback, listener
        )

        holder.host = req
        manager.dispatchLoad(ad, container, req, BooleanFlag(container.visibility != View.VISIBLE), true, result)
    }

    private fun finish() {
        holder.takeJob(resultRef.element ?: throw UninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        if (!manager.isSameAdUnit(container, holder, adState, slotKey)) return
        adState.dismissed = false
        if (manager.pendingAds[slotKey] !== expectedToken) {
            adState.value = null
        }
    }
}
