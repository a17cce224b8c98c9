package app.ads

import app.util.StringDecoder
import java.lang.ref.WeakReference

data class WeakRefKey @JvmOverloads constructor(
    @JvmField val reference: WeakReference<*>,
    @JvmField var version: Long = 0L,
) {
    override fun toString(): String =
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + reference +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + version + ')'
}
