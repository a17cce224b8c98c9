package app.config2

import app.util.StringDecoder
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.TrafficType
import org.json.JSONObject
import java.util.Locale

data class AdConfig2(
    val timeoutMillis: Long = 30_000,
    val interstitialCap: Int = 3,
    val defaultCap: Int = 10,
    val retryPolicy: RetryPolicy = RetryPolicy(),
    val placements: Map<String, Map<AdFormat, PlacementConfig>> = emptyMap(),
    val mediation: MediationConfig = MediationConfig()
) {

    fun capFor(format: AdFormat): Int {
        return if (format == AdFormat.INTERSTITIAL) interstitialCap else defaultCap
    }

    fun placementFor(screen: String, format: AdFormat): PlacementConfig? {
        return placements[screen]?.get(format)
    }

    fun isAllowed(format: AdFormat, networkName: String): Boolean {
        return when (format) {
            AdFormat.INTERSTITIAL ->
                networkName in interstitialNetworks ||
                    networkName in fullscreenNetworks

            AdFormat.FULLSCREEN_NATIVE ->
                networkName in fullscreenNetworks

            else -> false
        }
    }

    companion object {

        val defaultTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val interstitialNetworks: Set<String> = setOf()

        val fullscreenNetworks: Set<String> = setOf()

        // =========================================================
        // =================== CONFIG PARSER =======================
        // =========================================================

        fun parse(raw: String?): AdConfig2 {
            if (raw.isNullOrBlank()) return AdConfig2()

            val root = JSONObject(raw)

            val timeoutJson = optJsonObject(root, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val connectTimeout = optLong(timeoutJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 5_000)
            val readTimeout = optLong(timeoutJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), connectTimeout)
            val writeTimeout = optLong(timeoutJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), connectTimeout)

            val retryPolicyEnabled = optBoolean(timeoutJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
            val retryPolicyParsed = RetryPolicy(
                connectTimeoutMillis = connectTimeout,
                readTimeoutMillis = readTimeout,
                writeTimeoutMillis = writeTimeout,
                retryEnabled = retryPolicyEnabled
            ).normalized()

            val placementsParsed = mutableMapOf<String, Map<AdFormat, PlacementConfig>>()
            val placementsJson = optJsonObject(root, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            val screenIterator = placementsJson.keys()
            while (screenIterator.hasNext()) {
                val screen = screenIterator.next()
                require(screen.isNotBlank()) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                val screenJson = placementsJson.getJSONObject(screen)

                val formatsMap = mutableMapOf<AdFormat, PlacementConfig>()

                val formatIterator = screenJson.keys()
                while (formatIterator.hasNext()) {
                    val formatKey = formatIterator.next()
                    val format = AdFormat.fromKey(formatKey)
                    require(format == AdFormat.INTERSTITIAL || format == AdFormat.FULLSCREEN_NATIVE) {
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()) + "$screen/$formatKey"
                    }
                    requireNotNull(format) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }

                    val placementJson = screenJson.getJSONObject(formatKey)
                    formatsMap[format] = parsePlacement(placementJson, "$screen/$formatKey", format)
                }

                placementsParsed[screen] = formatsMap.toMap()
            }

            val mediationJson = optJsonObject(root, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val selector = mediationJson.optString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ).lowercase()

            require(selector in setOf<String>()) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }

            val timeoutMillis = optLong(root, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 30)
                .coerceAtMost(Long.MAX_VALUE / 1_000) * 1_000

            val interstitialCap =
                optLong(root, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3)
                    .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

            val defaultCap =
                optLong(root, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 10)
                    .coerceAtMost(Int.MAX_VALUE.toLong()).toInt()

            val primary = parseNetworkSettings(
                mediationJson,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                NetworkSettings.defaultPrimary
            )
            val fallback = parseNetworkSettings(
                mediationJson,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                NetworkSettings.defaultFallback
            )

            val mediation = MediationConfig(
                selector = selector,
                primary = primary,
                fallback = fallback
            )

            return AdConfig2(
                timeoutMillis = timeoutMillis,
                interstitialCap = interstitialCap,
                defaultCap = defaultCap,
                retryPolicy = retryPolicyParsed,
                placements = placementsParsed.toMap(),
                mediation = mediation
            )
        }

        fun optJsonObject(parent: JSONObject, key: String): JSONObject {
            return if (!parent.has(key) || parent.isNull(key)) {
                JSONObject()
            } else {
                parent.getJSONObject(key)
            }
        }

        fun optBoolean(parent: JSONObject, key: String, fallback: Boolean): Boolean {
            if (!parent.has(key) || parent.isNull(key)) return fallback
            val raw = parent.get(key)
            return (raw as? Boolean)
                ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
        }

        fun optLong(parent: JSONObject, key: String, fallback: Long): Long {
            if (!parent.has(key) || parent.isNull(key)) return fallback
            val raw = parent.get(key)
            return toLongValue(raw, key)
        }

        fun toLongValue(raw: Any, key: String): Long {
            val value = when (raw) {
                is Number -> raw.toLong().takeIf { it.toDouble() == raw.toDouble() }
                is String -> raw.toLongOrNull()
                else -> null
            }
            return value?.takeIf { it >= 0 }
                ?: throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
        }

        fun requireNonBlankString(parent: JSONObject, key: String): String {
            val resolvedKey = if (parent.has(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            } else {
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            if (!parent.has(resolvedKey)) return StringDecoder.decode(byteArrayOf(), byteArrayOf())

            val value = (parent.get(resolvedKey) as? String)?.trim()?.takeIf { it.isNotEmpty() }
            return value ?: throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
        }

        fun parseStringSet(parent: JSONObject, key: String): Set<String> {
            if (!parent.has(key) || parent.isNull(key)) return emptySet()

            val array = parent.getJSONArray(key)
            val result = mutableSetOf<String>()

            for (i in 0 until array.length()) {
                val value = array.getString(i).trim().uppercase(Locale.ROOT)
                require(value.matches(Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())))) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
                }
                result.add(value)
            }

            return result
        }

        fun optValidString(parent: JSONObject, key: String, fallback: String): String {
            val raw = parent.optString(key, fallback)
            return raw.takeIf { it.matches(Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) } ?: fallback
        }

        fun parseNetworkSettings(parent: JSONObject, key: String, fallback: NetworkSettings): NetworkSettings {
            val networkJson = optJsonObject(parent, key)
            return NetworkSettings(
                sdkKeyValue = optValidString(
                    networkJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.sdkKeyValue
                ),
                bannerIdValue = optValidString(
                    networkJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.bannerIdValue
                ),
                interstitialIdValue = optValidString(
                    networkJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.interstitialIdValue
                ),
                rewardedIdValue = optValidString(
                    networkJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.rewardedIdValue
                ),
                nativeIdValue = optValidString(
                    networkJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.nativeIdValue
                ),
                appOpenIdValue = optValidString(
                    networkJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.appOpenIdValue
                ),
                mrecIdValue = optValidString(
                    networkJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.mrecIdValue
                ),
                privacyUrlValue = optValidString(
                    networkJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.privacyUrlValue
                ),
                consentKeyValue = optValidString(
                    networkJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.consentKeyValue
                ),
                adapterNameValue = optValidString(
                    networkJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.adapterNameValue
                ),
                initClassValue = optValidString(
                    networkJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.initClassValue
                )
            )
        }

        fun parsePlacement(
            parent: JSONObject,
            key: String,
            format: AdFormat
        ): PlacementConfig {
            val adJson = optJsonObject(parent, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val floorPriceJson = adJson.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            require(
                !adJson.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) || floorPriceJson?.length() == 2
            ) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
            }

            val minFloor = floorPriceJson?.get(0)?.let {
                val parsedValue = toLongValue(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                require(parsedValue <= Int.MAX_VALUE) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key }
                parsedValue.toInt()
            }
            val maxFloor = floorPriceJson?.get(1)?.let {
                val parsedValue = toLongValue(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                require(parsedValue <= Int.MAX_VALUE) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key }
                parsedValue.toInt()
            }
            require(minFloor == null || (minFloor > 0 && maxFloor != null && maxFloor >= minFloor)) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key
            }
            val rawPriority = optLong(parent, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            require(rawPriority <= 100) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key }
            val priorityValue = rawPriority.toInt()
            val placementName = parent.optString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (format == AdFormat.INTERSTITIAL) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            ).trim()

            val unitId = requireNonBlankString(parent, key)

            val includedCountries = parseStringSet(adJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val excludedCountries = parseStringSet(adJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            val cooldownMillis = optLong(adJson, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            val trafficTypes = parseTrafficTypes(adJson, key)

            return PlacementConfig(
                priority = priorityValue,
                placementName = placementName,
                unitIdValue = unitId,
                includedCountriesValue = includedCountries,
                excludedCountriesValue = excludedCountries,
                minFloorValue = minFloor,
                maxFloorValue = maxFloor,
                cooldownMillis = cooldownMillis,
                trafficTypeSet = trafficTypes
            )
        }

        fun parseTrafficTypes(parent: JSONObject, key: String): Set<TrafficType> {
            if (!parent.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                parent.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) return setOf(TrafficType.PAID)

            val array = parent.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ?: throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)

            return (0 until array.length()).map { i ->
                val value = (array.get(i) as? String)?.trim()?.uppercase(Locale.ROOT)
                TrafficType.entries.firstOrNull { it.name == value }
                    ?: throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
            }.toSet()
        }
    }
}

data class PlacementConfig(
    val priority: Int = 0,
    val placementName: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    val unitIdValue: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    val includedCountriesValue: Set<String> = emptySet(),
    val excludedCountriesValue: Set<String> = emptySet(),
    val minFloorValue: Int? = null,
    val maxFloorValue: Int? = null,
    val cooldownMillis: Long = 0,
    val trafficTypeSet: Set<TrafficType> = setOf(TrafficType.PAID)
) {

    fun isEligible(
        countryCode: String,
        price: Int,
        now: Long,
        trafficType: TrafficType
    ): Boolean {
        val cc = countryCode.uppercase(Locale.ROOT)

        return trafficType in trafficTypeSet &&
            (includedCountriesValue.isEmpty() || cc in includedCountriesValue) &&
            cc !in excludedCountriesValue &&
            (minFloorValue == null || price >= minFloorValue) &&
            (maxFloorValue == null || price <= maxFloorValue) &&
            now >= cooldownMillis &&
            priority > 0
    }
}

data class RetryPolicy(
    val connectTimeoutMillis: Long = 5_000,
    val readTimeoutMillis: Long = connectTimeoutMillis,
    val writeTimeoutMillis: Long = connectTimeoutMillis,
    val retryEnabled: Boolean = true
) {

    fun normalized(): RetryPolicy = copy(
        connectTimeoutMillis = connectTimeoutMillis.coerceAtLeast(0),
        readTimeoutMillis = readTimeoutMillis.coerceIn(0, connectTimeoutMillis.coerceAtLeast(0)),
        writeTimeoutMillis = writeTimeoutMillis.coerceIn(0, connectTimeoutMillis.coerceAtLeast(0))
    )
}

data class MediationConfig(
    val selector: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
    val primary: NetworkSettings = NetworkSettings.defaultPrimary,
    val fallback: NetworkSettings = NetworkSettings.defaultFallback
) {

    fun select(useFallback: Boolean): NetworkSettings = when (selector) {
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> primary
        StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> fallback
        else -> if (useFallback) fallback else primary
    }
}

data class NetworkSettings(
    val sdkKeyValue: String,
    val bannerIdValue: String,
    val interstitialIdValue: String,
    val rewardedIdValue: String,
    val nativeIdValue: String,
    val appOpenIdValue: String,
    val mrecIdValue: String,
    val privacyUrlValue: String,
    val consentKeyValue: String,
    val adapterNameValue: String,
    val initClassValue: String
) {
    companion object Defaults {
        val settingsTag = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val defaultPrimary = NetworkSettings(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )

        val defaultFallback = NetworkSettings(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
    }
}
