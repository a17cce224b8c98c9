package adtracking

import android.app.Application
import android.content.pm.ApplicationInfo
import com.tencent.mmkv.MMKV
import logging.AdLogger
import java.util.concurrent.ConcurrentHashMap

/** Helpers on [AdRevenueTracker]: its stored config, test-device state and the network ids of ad units. */
object MediationRouter {
    private const val TAG = "MediationRouter: "
    @Volatile private var testDevice = false
    private val networkIds = ConcurrentHashMap<String, String>()

    @JvmStatic
    fun initRouter(tracker: AdRevenueTracker, application: Application, storage: MMKV) {
        testDevice = (application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    @JvmStatic
    fun isTestDevice(tracker: AdRevenueTracker): Boolean = testDevice

    @JvmStatic
    fun storeConfigMap(tracker: AdRevenueTracker, configMap: Map<*, *>) {
        tracker.config = AdConfig(configMap.entries.associate { it.key.toString() to it.value.toString() })
    }

    /** The stored value for [currencyCode], else [adRevenue] (micros) in currency units. */
    @JvmStatic
    fun readValue(tracker: AdRevenueTracker, adRevenue: Long, currencyCode: String): String =
        tracker.config.valueOf(currencyCode) ?: (adRevenue / 1_000_000.0).toString()

    @JvmStatic
    fun setNetworkId(tracker: AdRevenueTracker, networkId: String, adUnitId: String) {
        networkIds[adUnitId] = networkId
    }

    @JvmStatic
    fun routeGmaEvent(tracker: AdRevenueTracker, id: String, adapter: Any) {
        networkIds.putIfAbsent(id, tracker.admobNetworkId)
    }

    @JvmStatic
    fun routeAdRevenue(tracker: AdRevenueTracker, mediationType: String, adUnitId: String, source: String, format: String, revenue: Double) {
        if (networkIds[adUnitId] != mediationType) networkIds[adUnitId] = mediationType
        AdLogger.reportChannel.debug(TAG + mediationType + '/' + adUnitId + '/' + source + '/' + format + '/' + revenue)
    }

    @JvmStatic
    fun report(tracker: AdRevenueTracker, context: String, details: Any) {
        AdLogger.reportChannel.info(TAG + context + '/' + details)
    }
}
