package app.ads

import ad.request.AdCallback
import com.evmenex.vanix.api.AdFormat
import app.util.StringDecoder

data class AdLoadKey(
    @JvmField val unitId: String,
    @JvmField val config: AdCallback,
    @JvmField val format: AdFormat,
    @JvmField val placement: String,
    @JvmField val tag: String?,
) {
    override fun toString(): String =
        StringBuilder(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(unitId)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(config)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(format)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(placement)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(tag)
            .append(')').toString()
}
