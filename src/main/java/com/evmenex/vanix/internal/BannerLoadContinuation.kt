package com.evmenex.vanix.internal

import android.view.ViewGroup
import com.evmenex.vanix.api.AdFormat
import kotlinx.coroutines.delay
import app.ads.AdRequestConfig
import app.ads.AdViewManager
import app.ads.ViewState
import logging.AdLogger
import ad.adapter.AdRequest2 as SessionHandle
import app.util.StringDecoder

internal class BannerLoadContinuation(
    private val timeoutMillis: Long,
    private val owner: SessionHandle?,
    private val bannerManager: AdViewManager,
    private val container: ViewGroup,
    private val slot: ViewState,
    private val state: AdRequestConfig?,
    private val label: String?,
    private val format: AdFormat,
    private val requestId: Long
) {

    suspend fun run() {
        delay(timeoutMillis)
        // After the delay, only re-apply when the container still holds the same slot and session
        val valid = (
                if (owner == null) bannerManager.isReady(container) else bannerManager.canRefresh(
                    container
                )
                ) && bannerManager.adManager.manager.adConfig4.enabled && !bannerManager.adManager.manager.paused && bannerManager.viewStates[container] === slot && slot.host === state && slot.container?.loaded != false && slot.peekSession() === owner
        if (valid) {
            AdLogger.instance.channel().info(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + (label ?: StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + format.value + StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ) + requestId
            )
            val latestState = bannerManager.viewStates[container]
            val latestConfig = latestState?.host ?: return
            bannerManager.applyResult(
                container,
                latestConfig.copy(timeoutMillis = bannerManager.resolveTimeout(latestConfig))
            )
            return
        }
        AdLogger.instance.channel().debug(
            StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + (label ?: StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            )) + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + format.value + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + bannerManager.adManager.manager.adConfig4.enabled + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + bannerManager.canRefresh(container) + StringDecoder.decode(
                byteArrayOf(),
                byteArrayOf()
            ) + bannerManager.adManager.manager.paused
        )
    }
}
