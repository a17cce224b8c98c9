package app.robot

/** The day's free inspiration requests of the chat page: a few each day, one more for each ad watched. */
object ChatHistoryStore {
    private const val KEY_FREE_COUNT = "inspiration_free_count"
    private const val DAILY_FREE_COUNT = 3

    fun getFreeCount(): Int = AppPrefs.kv?.decodeInt(KEY_FREE_COUNT, DAILY_FREE_COUNT) ?: 0

    fun hasFreeCount(): Boolean = getFreeCount() > 0

    fun consumeFreeCount() {
        AppPrefs.kv?.encode(KEY_FREE_COUNT, maxOf(0, getFreeCount() - 1))
    }

    fun grantFreeCount() {
        AppPrefs.kv?.encode(KEY_FREE_COUNT, getFreeCount() + 1)
    }

    fun resetDaily() {
        AppPrefs.kv?.encode(KEY_FREE_COUNT, DAILY_FREE_COUNT)
    }
}
