package com.evmenex.vanix.internal

import app.ads.AdCacheEntry
import app.ads.AdObjectScanner
import app.ads.AdValue3
import app.ads.CachedLong
import ad.adapter.PriceQuote
import com.google.android.libraries.ads.mobile.sdk.common.Ad
import com.google.android.libraries.ads.mobile.sdk.common.PrecisionType
import com.evmenex.vanix.platform.PriceSource
import app.util.StringDecoder
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException

/**
 * Fetch the price of a loaded ad by scanning its Google Mobile Ads object for valuation details.
 */
 internal class AdPriceFetcher(private val adRef: WeakReference<Ad>, private val timing: CachedLong, private val isReady: () -> Boolean) {
    suspend fun fetch(): AdCacheEntry {
        return try {
            val preError = checkError(isReady, timing)
            if (preError != null) {
                return buildResult(timing, payload = null, source = null, key = preError)
            }
            val adObject = adRef.get()
            if (adObject == null) {
                return buildResult(
                    timing,
                    payload = null,
                    source = null,
                    key = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
            }

            val info = AdObjectScanner.findAdInfo(adObject) { isValid(isReady, timing) }
            val postFetchError = checkError(isReady, timing)
            if (postFetchError != null) {
                return buildResult(timing, payload = null, source = null, key = postFetchError)
            }

            val usdPrice =
                if (info != null && info.isValid &&
                    info.currencyCode.equals(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ignoreCase = true)
                ) {
                    PriceQuote(
                        (info.micros / 1_000_000.0) * 1000.0,
                        PriceSource.SDK_DETECT,
                        info.currencyCode,
                    )
                } else {
                    null
                }
            val result = buildResult(timing, usdPrice, info, key = null)
            val ageNs = result.timestamp - timing.value
            if (ageNs >= 1_000_000_000L) {
                buildResult(
                    timing,
                    payload = null,
                    source = null,
                    key = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                )
            } else {
                result
            }
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            failureEntry(error)
        } catch (error: LinkageError) {
            failureEntry(error)
        }
    }

    private fun failureEntry(error: Throwable): AdCacheEntry {
        val preError = checkError(isReady, timing)
        return AdCacheEntry(
            payload = null,
            source = null,
            error = preError ?: error.javaClass.simpleName,
            timestamp = timing.provider.invoke() as Long,
        )
    }

    internal companion object {
        fun buildResult(timing: CachedLong, payload: PriceQuote?, source: AdValue3?, key: String?): AdCacheEntry {
            return AdCacheEntry(
                payload = payload,
                source = source,
                error = key,
                timestamp = timing.provider.invoke() as Long,
            )
        }

        fun checkError(isReady: () -> Boolean, timing: CachedLong): String? {
            return if (!isReady()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                val ageNs = timing.provider.invoke() as Long - timing.value
                if (ageNs >= 1_000_000_000L) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else null
            }
        }

        fun isValid(isReady: () -> Boolean, timing: CachedLong): Boolean {
            return checkError(isReady, timing) == null
        }

    }
}
