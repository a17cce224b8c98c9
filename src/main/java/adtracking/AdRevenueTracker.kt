package adtracking

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Bundle
import app.util.StringDecoder
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.installreferrer.api.ReferrerDetails
import com.appsflyer.AppsFlyerLib
import com.appsflyer.AFInAppEventParameterName
import com.appsflyer.AppsFlyerConversionListener
import com.google.ads.cloud.AdmobAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.evmenex.vanix.api.TrafficType
import com.tencent.mmkv.MMKV
import java.util.Locale
import kotlin.reflect.KProperty

object AdRevenueTracker {

    lateinit var application: Application
    lateinit var firebaseAnalytics: FirebaseAnalytics
    var config = AdConfig()
    lateinit var storage: MMKV

    val admobNetworkId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val toponNetworkId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val customNetworkId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val tradplusNetworkId = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val applovinNetworkId = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val openFormatName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val interstitialFormatName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val nativeFormatName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val bannerFormatName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val rewardedFormatName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val rewardedInterstitialFormatName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val impressionEvent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val adRevenueEvent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val revenueEvent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val purchaseEvent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val subscriptionEvent = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val adImpressionEvent = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    val trafficSourceKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    val mediaSourceKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    private val dailyRevenueProperty = createDoubleProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    var dailyRevenue by dailyRevenueProperty

    private val revenueTotalProperty = createDoubleProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    var revenueTotal by revenueTotalProperty

    private val impressionCountProperty = createIntProperty(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    var impressionCount by impressionCountProperty

    @JvmStatic
    fun getMediaSource(): String {
        val source = storage.getString(mediaSourceKey, "")
        return if (source.isNullOrEmpty()) {
            ""
        } else {
            source.lowercase()
        }
    }

    @JvmStatic
    fun getInstallSource(): String {
        val source = storage.getString(trafficSourceKey, "")
        return if (source.isNullOrEmpty()) {
            ""
        } else {
            source.lowercase()
        }
    }

    @JvmStatic
    fun getTrafficType(): TrafficType {
        val mediaSrc = getMediaSource()
        return when {
            MediationRouter.isTestDevice(this) -> TrafficType.TEST
            mediaSrc == StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> TrafficType.ORGANIC
            !mediaSrc.isNullOrEmpty() && mediaSrc != StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> TrafficType.PAID
            else -> {
                val installSrc = storage.getString(trafficSourceKey, "")
                when {
                    installSrc.isNullOrEmpty() -> TrafficType.UNKNOWN
                    isPaidInstallSource() -> TrafficType.GUESS_PAID
                    else -> TrafficType.GUESS_ORG
                }
            }
        }
    }

    @JvmStatic
    fun delegateToAdmob(id: String, event: Any) {
        AdmobAdapter.delegateToAdmob(id, event) { adUnitId, source, format, revenue, precisionType ->
            if (config.isEnabled()) {
                logFirebaseEvent(admobNetworkId, source, format, revenue)
            }
            recordAdRevenue(admobNetworkId, adUnitId, revenue)
            logAppsFlyerRevenue(admobNetworkId, adUnitId, source, format, revenue)
        }
    }

    @JvmStatic
    fun delegateToGma(id: String, adapter: Any, event: Any) {
        AdmobAdapter.delegateToGma(id, adapter, event) { adUnitId, source, format, revenue, precisionType ->
            if (config.isEnabled()) {
                logFirebaseEvent(admobNetworkId, source, format, revenue)
            }
            recordAdRevenue(admobNetworkId, adUnitId, revenue)
            logAppsFlyerRevenue(admobNetworkId, adUnitId, source, format, revenue)
        }
        MediationRouter.routeGmaEvent(this, id, adapter)
    }

    @JvmStatic
    fun trackAdRevenue(
        mediationType: String,
        adUnitId: String,
        source: String,
        format: String,
        revenue: Double
    ) {
        if (config.isEnabled()) {
            logFirebaseEvent(mediationType, source, format, revenue)
        }
        recordAdRevenue(mediationType, adUnitId, revenue)
        logAppsFlyerRevenue(mediationType, adUnitId, source, format, revenue)
    }

    @JvmStatic
    fun init(application: Application, storage: MMKV, handler: ((TrafficType, TrafficType) -> Unit)? = null) {
        this.application = application
        this.storage = storage
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(application)
        saveFirstLaunchTime()
        MediationRouter.initRouter(this, application, storage)
        registerConversionListeners { before, after ->
            handler?.invoke(before, after)
        }
    }

    @JvmStatic
    fun recordAdRevenue(mediationType: String, adUnitId: String, revenue: Double) {
        val revenueSource = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        recordRevenue(revenue, revenueSource)
    }

    // Guesses from the stored install referrer whether the install came from a paid source.
    fun isPaidInstallSource(): Boolean {
        val source = storage.getString(trafficSourceKey, "")!!
        if (source.isNullOrEmpty()) return false
        val parsed = parseKeyValues(source)
        val campaign = parsed.getOrDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        val site = parsed.getOrDefault(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        if (campaign == StringDecoder.decode(byteArrayOf(), byteArrayOf())
            && site == StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) return false
        return source.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                || source.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                || source.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                || source.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                || source.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                || source.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                || source.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                || source.contains(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    fun saveFirstLaunchTime() {
        if (getFirstLaunchTime() > 0) return
        storage.putLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), System.currentTimeMillis())
    }

    fun getFirstLaunchTime(): Long = storage.getLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L)

    fun logAdRevenueEvent(mediationType: String, source: String, format: String, revenue: Double) {
        logFirebaseEvent(mediationType, source, format, revenue)
    }

    fun parseKeyValues(s: String): Map<String, String> {
        val segments = s.split(*arrayOf<String>())
        val result = mutableMapOf<String, String>()
        for (segment in segments) {
            val eqIndex = segment.indexOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (eqIndex < 1) continue
            val key = segment.substring(0, eqIndex).lowercase()
            val value = segment.substring(eqIndex + 1).lowercase()
            result[key] = value
        }
        return result
    }

    private fun createDoubleProperty(key: String): DoubleStorageProperty {
        return DoubleStorageProperty(key)
    }

    private fun createIntProperty(key: String): IntStorageProperty {
        return IntStorageProperty(key)
    }

    class DoubleStorageProperty(private val key: String) {
        operator fun getValue(thisRef: AdRevenueTracker, property: KProperty<*>): Double {
            return storage.decodeDouble(key, 0.0)
        }

        operator fun setValue(thisRef: AdRevenueTracker, property: KProperty<*>, value: Double) {
            storage.encode(key, value)
        }
    }

    class IntStorageProperty(private val key: String) {
        operator fun getValue(thisRef: AdRevenueTracker, property: KProperty<*>): Int {
            return storage.getInt(key, 0)
        }

        operator fun setValue(thisRef: AdRevenueTracker, property: KProperty<*>, value: Int) {
            storage.putInt(key, value)
        }
    }

    fun recordRevenue(revenue: Double, mediationType: String) {
        impressionCount++
        revenueTotal += revenue
        dailyRevenue += revenue
        if (dailyRevenue >= 0.01) {
            logImpressionEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()), dailyRevenue)
            dailyRevenue = 0.0
        }
        checkTriggerEvents(revenue)
        reportRevenueTiers(revenue, mediationType)
    }

    fun logImpressionEvent(eventName: String, amount: Double) {
        val bundle = Bundle().apply {
            putDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), amount)
            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logFirebaseEvent(mediationType: String, source: String, format: String, revenue: Double) {
        val eventName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val bundle = Bundle().apply {
            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), mediationType)
            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), source)
            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), format)
            putDouble(StringDecoder.decode(byteArrayOf(), byteArrayOf()), revenue)
            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        firebaseAnalytics.logEvent(eventName, bundle)
    }

    fun logAppsFlyerRevenue(mediationType: String, adUnitId: String, source: String, format: String, revenue: Double) {
        val customData = mutableMapOf<String, Any>()
        val versionCode = try {
            val info: PackageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            info.versionCode
        } catch (e: Throwable) {
            0
        }
        val app_id = storage.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
        customData[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = app_id + "/" + versionCode
        customData[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = format
        customData[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = adUnitId
        customData[StringDecoder.decode(byteArrayOf(), byteArrayOf())] = Locale.getDefault().country
        customData[AFInAppEventParameterName.AD_REVENUE_MEDIATED_NETWORK_NAME] = mediationType
        customData[AFInAppEventParameterName.AD_REVENUE_NETWORK_NAME] = source
        customData[AFInAppEventParameterName.REVENUE] = revenue.toString()
        AppsFlyerLib.getInstance().sendAdRevenue(application, customData)
        MediationRouter.routeAdRevenue(this, mediationType, adUnitId, source, format, revenue)
    }

    fun handleInstallSource(source: String, handler: (TrafficType, TrafficType) -> Unit) {
        val before = getTrafficType()
        storage.putString(trafficSourceKey, source)
        val after = getTrafficType()
        if (before != after) {
            handler(before, after)
        }
    }

    class InstallReferrerCallback(
        private val client: InstallReferrerClient,
        private val handler: (TrafficType, TrafficType) -> Unit
    ) : InstallReferrerStateListener {
        override fun onInstallReferrerSetupFinished(responseCode: Int) {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                try {
                    val response: ReferrerDetails? = client.installReferrer
                    response?.installReferrer?.let {
                        handleInstallSource(it, handler)
                    }
                } catch (e: Throwable) {
                }
            }
        }

        override fun onInstallReferrerServiceDisconnected() {}
    }

    fun registerConversionListeners(handler: (TrafficType, TrafficType) -> Unit) {
        if (!storage.containsKey(trafficSourceKey)) {
            val client = InstallReferrerClient.newBuilder(application).build()
            client.startConnection(InstallReferrerCallback(client, handler))
        }
        AppsFlyerLib.getInstance().registerConversionListener(application, ConversionListener(handler))
    }

    fun logAppsFlyerEvent(eventName: String, value: Double) {
        val payload = hashMapOf<String, Any>(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to value,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        AppsFlyerLib.getInstance().logEvent(application, eventName, payload)
    }

    fun handleConversionSource(source: String, handler: (TrafficType, TrafficType) -> Unit) {
        if (source != storage.getString(mediaSourceKey, "")) {
            val before = getTrafficType()
            storage.putString(mediaSourceKey, source)
            val after = getTrafficType()
            if (before != after) {
                handler(before, after)
            }
        }
    }

    class ConversionListener(
        private val handler: (TrafficType, TrafficType) -> Unit
    ) : AppsFlyerConversionListener {
        override fun onConversionDataSuccess(conversionData: Map<String, Any>) {
            var source = ""
            conversionData.keys.forEach {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                conversionData[it].toString()
            }
            if (conversionData.containsKey(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                source = conversionData[StringDecoder.decode(byteArrayOf(), byteArrayOf())].toString()
            }
            if (!source.isNullOrEmpty()) {
                handleConversionSource(source, handler)
            }
        }

        override fun onConversionDataFail(errorMessage: String) {}
        override fun onAppOpenAttribution(attributionData: Map<String, String>) {}
        override fun onAttributionFailure(errorMessage: String) {}
    }

    // Logs each configured AppsFlyer event once, within 30 minutes of first launch,
    // when the revenue, impression count and eCPM thresholds of its rule are reached.
    fun checkTriggerEvents(revenue: Double) {
        val rules = config.triggerRules().split(*arrayOf<String>())
            .filter { it.isNotEmpty() }
        val events = config.triggerEvents().split(*arrayOf<String>())
            .filter { it.isNotEmpty() }
        if (rules.isEmpty() || events.isEmpty()) return

        val timeThreshold = getFirstLaunchTime()
        val withinTimeWindow = System.currentTimeMillis() - timeThreshold <= 30 * 60 * 1000
        val averageRevenue = if (impressionCount > 0) (revenueTotal / impressionCount) * 1000 else 0.0

        for (index in rules.indices) {
            if (index >= events.size) break
            val parts = rules[index].split(*arrayOf<String>())
            if (parts.size < 3) continue

            val revenueThreshold = parts[0].toDoubleOrNull() ?: continue
            val impressionThreshold = parts[1].toDoubleOrNull() ?: continue
            val ecpmThreshold = parts[2].toDoubleOrNull() ?: continue
            val eventName = events[index]

            val alreadyTriggered = storage.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventName, 0) >= 1

            if (!alreadyTriggered && withinTimeWindow && revenue >= revenueThreshold && impressionCount >= impressionThreshold && averageRevenue >= ecpmThreshold) {
                AppsFlyerLib.getInstance().logEvent(application, eventName, null)
                storage.putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + eventName, 1)
            }
        }
    }

    // Adds the revenue to a stored total per configured key and logs a Firebase event
    // once a total reaches its threshold, then resets that total.
    fun reportRevenueTiers(revenue: Double, mediationType: String) {
        val keys = config.trafficKeys().split(StringDecoder.decode(byteArrayOf(34), byteArrayOf()))
            .filter { it.isNotEmpty() }

        val thresholds = config.revenueTierValues().split(*arrayOf<String>())
            .filter { it.isNotEmpty() }
            .map { it.toDoubleOrNull() ?: 0.01 }

        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        keys.toString()
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        thresholds.toString()

        for (i in keys.indices) {
            if (i >= thresholds.size) break
            val key = keys[i]
            val trigger = thresholds[i]
            val fullKey = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key

            val existing = storage.decodeDouble(fullKey, 0.0)
            val updated = existing + revenue
            storage.encode(fullKey, updated)

            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

            if (updated >= trigger) {
                logImpressionEvent(fullKey, updated)
                storage.encode(fullKey, 0.0)
            }
        }
    }

}
