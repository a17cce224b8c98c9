package ad.request

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform

/** Records the steps of an ad's life for analytics. */
interface AdEventLogger {
    fun logAdSdkInit(platform: AdPlatform, success: Boolean, durationMs: Long, error: String?)

    fun logAdDisplayed(event: String, callback: AdCallback, format: AdFormat, placement: String)

    fun logAdLoaded(event: String, callback: AdCallback, format: AdFormat, placement: String)

    fun logAdFailed(event: String, callback: AdCallback, format: AdFormat, placement: String, errorMsg: String)

    fun logAdShown(event: String, callback: AdCallback, format: AdFormat, placement: String)

    fun logAdImpression(
        callback: AdCallback,
        format: AdFormat?,
        phase: String,
        clickLocation: String?,
        delayMs: Long?,
        channelValue: Int?,
    )

    fun logAdResult(format: AdFormat, placement: String, adUnit: String, primary: Boolean, detail: String?)

    fun logAdEventBasic(format: AdFormat, placement: String, adUnit: String, value: Long)

    fun logAdRequest(format: AdFormat, placement: String, adUnit: String)

    fun logAdRequestDetail(format: AdFormat, placement: String, adUnit: String, detail: String)

    fun logAdRequestEnd(format: AdFormat, placement: String, adUnit: String)
}
