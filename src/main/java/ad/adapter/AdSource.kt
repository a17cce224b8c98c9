package ad.adapter

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform

/** What a loaded ad is: its format, platform, value and response. */
interface AdSource {
    val format: AdFormat
    val platform: AdPlatform
    val value: Double?
    val adValue: TimedValue?
    val responseId: String?
    val sortOrder: Int
}
