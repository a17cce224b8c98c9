package ad.request

import android.app.Application

import com.evmenex.vanix.api.TrafficType

/**
 * [TrafficInitializer] that always calls [onTypeReady] with [TrafficType.UNKNOWN] right away.
 */
class TrafficInitializer2 : TrafficInitializer {

    override fun initialize(application: Application, onTypeReady: (TrafficType) -> Unit) {
        onTypeReady(defaultType)
    }

    companion object {
        @JvmStatic
        val defaultType: TrafficType = TrafficType.UNKNOWN
    }
}
