package ad.adapter

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.platform.PlatformPaidEvent

/** Reports paid events and platform ids of loaded ads. */
interface AdReporter {
    fun onPaidEvent(adUnitId: String, mediation: Any?, format: AdFormat, event: PlatformPaidEvent, paidEventCode: String)

    fun reportPaidEvent(platform: AdPlatform, format: AdFormat, unitId: String, event: PlatformPaidEvent, paidEventCode: String)

    fun reportPlatformId(platform: AdPlatform, platformId: String)
}
