package ad.request

import com.evmenex.vanix.api.ConfigSource
import com.evmenex.vanix.api.TrafficType

data class TrafficConfig(
    val enabled: Boolean,
    val type: TrafficType?,
    val source: ConfigSource,
    val label: String?
)
