package com.evmenex.vanix.internal

import java.util.Calendar
import kotlinx.coroutines.launch
import app.ads.AdLoadManager
import app.ads.DailyCounterStore
import logging.AdLogger
import app.util.StringDecoder
import kotlin.ranges.coerceAtLeast

internal class DailyCounterTick(
    private val receiver: AdLoadManager,
) : () -> Unit {

    override fun invoke() {
        receiver.retryAll()

        run {
            val prefs = receiver.dailyCounters.prefs
            val now = System.currentTimeMillis()

            // Day rollover; a day key is year * 1000 + day of year
            val calendar = Calendar.getInstance()
            val todayKey = calendar.get(Calendar.YEAR) * 1000L + calendar.get(Calendar.DAY_OF_YEAR)
            val storedDay = prefs.readLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L).let { if (it == 0L) null else it }
            val currentKey = storedDay ?: todayKey.also { prefs.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it) }

            val lastKey = prefs.readLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            var streak = prefs.readInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0).coerceAtLeast(0)
            if (lastKey != todayKey) {
                // The streak continues only if the last recorded day is the day before today
                val wasYesterday = lastKey != 0L && run {
                    val nextDay = Calendar.getInstance()
                    nextDay.set(Calendar.YEAR, (lastKey / 1000L).toInt())
                    nextDay.set(Calendar.DAY_OF_YEAR, (lastKey % 1000L).toInt())
                    nextDay.add(Calendar.DAY_OF_YEAR, 1)
                    todayKey == nextDay.get(Calendar.YEAR) * 1000L + nextDay.get(Calendar.DAY_OF_YEAR)
                }
                streak = if (wasYesterday) streak + 1 else 1
                prefs.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), todayKey)
                prefs.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), streak)
            }

            // Count up when at least 30 seconds passed since the last recorded time
            val lastMin = prefs.readLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
            var minCount = prefs.readLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L).coerceAtLeast(0L)
            if (lastMin == 0L || now - lastMin >= 30_000L) {
                minCount += 1
                prefs.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), minCount)
            }

            prefs.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), now)

            streak.coerceAtLeast(1)
            DailyCounterStore.daysBetween(currentKey, todayKey)
            minCount.coerceAtLeast(1L)
            prefs.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)
        }

        // Clear the pending timestamp, logging if one was set
        run {
            val hadPending = receiver.lastRequestTime > 0L
            receiver.lastRequestTime = 0L
            if (hadPending) {
                AdLogger.instance.channel().event(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }

        if (receiver.pendingRefresh) {
            receiver.pendingRefresh = false
            receiver.onReady()
        }

        if (receiver.isEnabled() && !receiver.paused && receiver.isConfigReady()) {
            receiver.requestLoad(LoadTrigger.AUTO)
            receiver.maintenance.perform()

            receiver.scope.launch {
                receiver.delayedInit()
            }
        }
    }
}
