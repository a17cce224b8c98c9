package com.evmenex.vanix.internal

import android.os.SystemClock
import app.ads.AdLoadManager
import logging.AdLogger
import app.util.StringDecoder

internal class AdStatsReporter(
    private val receiver: AdLoadManager,
) : () -> Unit {

    override fun invoke() {
        val outcome = receiver.adRegistry.activeItems()
        for (carrier in outcome) {
            carrier.pause()
        }
        val backend = SystemClock.elapsedRealtime()
        val locale = (receiver.lastRequestTime - backend).coerceAtLeast(0L)
        receiver.lastRequestTime = 0L
        if (locale > 0) {
            val type = receiver.rewardTracker
            synchronized(type) {
                val wallMs = type.clock().toLong()
                // Saturating add so the deadline cannot overflow
                type.deadline = if (locale > 0) wallMs + (locale.coerceAtMost(Long.MAX_VALUE - wallMs)) else 0L
            }
            AdLogger.instance.channel().detail(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + locale)
        }
        receiver.pendingRefresh = true
        receiver.adCache.release()
        receiver.adRegistry.setActive(false)
        receiver.updateState(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        AdLogger.instance.summary(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + receiver.adRegistry.slots.values.count { carrier -> carrier.ad != null } +
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + receiver.pendingRequests.values.count { dataRecord -> dataRecord.listeners.isNotEmpty() }
        )
        receiver.analytics.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
    }
}
