package app.config2

import android.text.TextUtils
import app.util.StringDecoder
import com.tencent.mmkv.MMKV
import com.evmenex.vanix.api.TrafficType
import java.security.MessageDigest
import java.util.Calendar

/**
 * TrafficStore
 * Util to store values related to traffic type and daily
 * visit metrics.
 *
 * Values stored:
 * To determine how many days since the visit started
 * * first visit year + day of year
 * To know whether a visit was already recorded today
 * * last visit year + day of year
 * * number of days with a recorded visit
 */
class TrafficStore(private val store: MMKV) {

    fun readValue(
        configId: String,
        trafficType: TrafficType,
    ): String? {
        val key = buildKey(configId, trafficType)
        return store.decodeString(key)
    }

    fun storeValue(
        configId: String,
        trafficType: TrafficType,
        value: String,
    ) {
        val key = buildKey(configId, trafficType)
        store.encode(key, value)
    }

    fun remove(
        configId: String,
        trafficType: TrafficType,
    ) {
        val key = buildKey(configId, trafficType)
        store.removeValueForKey(key)
    }

    /** Returns an [IntPair] of the days since the first visit and the number of days
     * with a recorded visit, and updates persisted state for today. */
    fun recordVisit(): IntPair {
        val today = today()

        // days-since-start
        val firstDay = store.decodeLong(firstDayKey, 0L).let { if (it == 0L) null else it }
            ?: today.also { store.encode(firstDayKey, it) }

        val daysSinceStart = daysBetween(firstDay, today)

        // ensure the day count is at least 1
        val stored = store.decodeInt(dayCountKey, 0)
        var storedStreak = if (stored > 0)
            stored
        else
            1

        val lastDay = store.decodeLong(lastDayKey, 0L).takeIf { it != 0L }

        // Update history ONLY on a new calendar day
        if (lastDay == null || today > lastDay) {
            // Increment only if there was a previous day
            val newDayCount = if (lastDay == null)
                storedStreak
            else
                storedStreak + 1
            store.encode(lastDayKey, today)
            store.encode(dayCountKey, newDayCount)
            storedStreak = newDayCount
        }

        return IntPair(daysSinceStart, storedStreak)
    }

    fun storeTrafficType(
        packageId: String,
        trafficType: TrafficType,
    ) {
        val key =
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(hashHex(packageId))
                .toString()
        store.encode(key, trafficType.name)
    }

    fun readTrafficType(packageId: String): TrafficType? {
        val key =
            StringBuilder()
                .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .append(hashHex(packageId))
                .toString()
        val raw =
            store.decodeString(key)

        return if (TextUtils.isEmpty(raw)) {
            null
        } else {
            TrafficType.valueOf(raw!!)
        }
    }

    fun today(): Long {
        val cal = Calendar.getInstance()
        return dayStamp(cal[Calendar.YEAR], cal[Calendar.DAY_OF_YEAR])
    }

    fun dayStamp(
        year: Int,
        day: Int,
    ): Long = year.toLong() * 1000L + day

    private fun compareDays(
        first: Long,
        second: Long,
    ): Int = first.compareTo(second)

    private fun yearOf(l: Long): Int = (l / 1000L).toInt()

    private fun dayOf(l: Long): Int = (l % 1000L).toInt()

    fun daysBetween(
        start: Long,
        end: Long,
    ): Int {
        if (end < start) return 1 // safety net

        val startYear = yearOf(start)
        val endYear = yearOf(end)

        if (startYear == endYear) {
            val diff = dayOf(end) - dayOf(start) + 1
            return diff.coerceAtLeast(1)
        }

        // Cross-year range
        val startCal =
            Calendar.getInstance().apply {
                set(Calendar.YEAR, startYear)
            }
        val daysInStartYear = startCal.getActualMaximum(Calendar.DAY_OF_YEAR)

        var total = daysInStartYear - dayOf(start) + 1

        // Add full years in the middle
        for (y in (startYear + 1) until endYear) {
            val cal =
                Calendar.getInstance().apply {
                    set(Calendar.YEAR, y)
                }
            total += cal.getActualMaximum(Calendar.DAY_OF_YEAR)
        }

        // Add days in end year
        total += dayOf(end)

        return total
    }

    private fun buildKey(
        configId: String,
        trafficType: TrafficType,
    ): String {
        val hash1 = hashHex(configId)
        val hash2 = hashHex(trafficType.name)
        return StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .append(hash1)
            .append('_')
            .append(hash2)
            .toString()
    }

    /** Digest of [input], each byte formatted and joined into one string. */
    private fun hashHex(input: String): String {
        val md = MessageDigest.getInstance(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val bytes = md.digest(input.toByteArray(Charsets.UTF_8))
        return bytes.joinToString(separator = "") { byte ->
            String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), byte)
        }
    }

    companion object {
        private val firstDayKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val lastDayKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        private val dayCountKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
