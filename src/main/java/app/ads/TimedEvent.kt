package app.ads

import android.os.SystemClock
import app.config2.AdUnit
import ad.adapter.AdEventListener
import app.util.StringDecoder

internal data class TimedEvent(
    val source: AdUnit,
    val state: AdEventListener,
    val createdAt: Long = SystemClock.elapsedRealtime(),
) : AdConfigProvider {
    override fun getPlacementId(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    override fun getSettings(): AdEventListener = state
}
