package app.ads

import android.os.SystemClock
import ad.adapter.AdEventListener
import ad.adapter.AdRequest2
import ad.request.AdPlacement
import app.util.StringDecoder
import com.evmenex.vanix.config.FullscreenConfig

class AdSnapshot(
    val request: AdRequest2,
    val settings: FullscreenConfig,
    val placement: AdPlacement,
    val loader: AdEventListener
) : AdConfigProvider {

    val createdAt = SystemClock.elapsedRealtime()

    override fun getPlacementId(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf())

    override fun getSettings(): AdEventListener =
        loader

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdSnapshot) return false
        if (request != other.request) return false
        if (settings != other.settings) return false
        if (placement != other.placement) return false
        if (loader != other.loader) return false
        return createdAt == other.createdAt
    }

    override fun hashCode(): Int {
        var result = request.hashCode() * 31
        result = (settings.hashCode() + result) * 31
        result = (placement.hashCode() + result) * 31
        result = (loader.hashCode() + result) * 31
        return createdAt.hashCode() + result
    }

    override fun toString(): String {
        return StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(request)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(settings)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placement)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(loader)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(createdAt).append(')').toString()
    }
}
