package com.evmenex.vanix.config

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.api.CollapsibleBannerPosition

import ad.request.AdSize2

import app.config2.AdConfig
import app.config2.AdGroup
import app.config2.AdGroup2
import app.config2.AdUnit
import app.config2.CacheConfig
import app.config2.CacheTimeouts
import app.config2.CachePolicyOverride
import app.config2.CollapsibleBannerSettings
import app.config2.ConfigFilter
import app.config2.ConnectionSettings
import app.config2.ConnectionSettingsOverride
import app.config2.EntryKey
import app.config2.LongPair
import model.LoadingStyleConfig
import app.config2.TierLimits

import app.util.StringDecoder

import org.json.JSONArray
import org.json.JSONObject

/** Parser for the JSON ad configuration. */
internal object AdConfigParser {
    const val MS_PER_SECOND = 1000L
    const val MAX_TIMEOUT_MS = 3_000L

    @JvmName("parseConfig")
    fun parseConfig(raw: String): Result<AdConfig> = runCatching {
        val root = JSONObject(raw)
        val settingsJson = root.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: JSONObject()
        val settings = parseSettings(settingsJson)
        val adGroupsJson = when {
            !root.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                root.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ->
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            root.get(StringDecoder.decode(byteArrayOf(), byteArrayOf())) is JSONObject ->
                root.get(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as JSONObject
            else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val groups = parseGroups(adGroupsJson)
        val units = parseAdUnits(adGroupsJson)
        val placements = parsePlacements(root.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: JSONArray())
        validateConfig(settings, placements, groups, units,
            settingsJson.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
                !settingsJson.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        AdConfig(settings, placements, groups, units)
    }

    fun parseSettings(json: JSONObject): CacheConfig {
        val defaults = CacheConfig()
        val enabled = json.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.enabled)
        val defaultPool = defaults.timeoutMillis / MS_PER_SECOND
        val poolSeconds = json.optLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaultPool).coerceAtLeast(1)
            .coerceAtMost(Long.MAX_VALUE / MS_PER_SECOND)
        val timeouts = mergeTimeouts(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaults.policy)
        val cacheAmount = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.sizeLimit).coerceAtLeast(0)
        val maxStoredItems = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.maxItems).coerceAtLeast(0)
        val workerCount = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.threadCount).coerceAtLeast(0)
        val retryCount = if (json.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
            !json.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            getLongInRange(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Int.MAX_VALUE.toLong()).toInt()
        } else {
            defaults.retryLimit
        }
        return CacheConfig(
            enabled = enabled,
            timeoutMillis = poolSeconds * MS_PER_SECOND,
            policy = timeouts,
            sizeLimit = cacheAmount,
            maxItems = maxStoredItems,
            threadCount = workerCount,
            retryLimit = retryCount,
            delayMillis = json.getDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.delayMillis, 0L),
            intervalMillis = json.getDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.intervalMillis, 0L),
            expiryMillis = json.getDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.expiryMillis, 0L),
            minFreeBytes = json.getDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.minFreeBytes, 0L),
            maxBytes = json.getDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.maxBytes, 0L),
            windowMillis = json.getDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.windowMillis, 0L),
            version = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.version).coerceAtLeast(0),
            name = optNonBlankString(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.name),
            primaryLimits = parseTriple(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.primaryLimits),
            fallbackLimits = parseTriple(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.fallbackLimits),
            level = json.optInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.level).coerceAtLeast(0),
            debug = json.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.debug),
            settings = mergeSettings(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())), defaults.settings),
            tag = optNonBlankString(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.tag),
        )
    }

    fun mergeTimeouts(json: JSONObject?, fallback: CacheTimeouts): CacheTimeouts {
        if (json == null) return fallback
        return CacheTimeouts(
            keepAliveValue = mergeRange(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())), fallback.keepAliveValue),
            retryDelayValue = mergeRange(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())), fallback.retryDelayValue),
            connectDelayValue = mergeRange(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())), fallback.connectDelayValue),
            requestDelayValue = mergeRange(json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())), fallback.requestDelayValue),
            maxAgeMillis = json.optLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.maxAgeMillis / MS_PER_SECOND).coerceAtLeast(1)
                .coerceAtMost(Long.MAX_VALUE / MS_PER_SECOND) * MS_PER_SECOND,
        )
    }

    fun mergeRange(json: JSONObject?, fallback: LongPair): LongPair {
        if (json == null) return fallback
        val first = json.optLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.firstValue / MS_PER_SECOND)
            .coerceAtLeast(1).coerceAtMost(Long.MAX_VALUE / MS_PER_SECOND) * MS_PER_SECOND
        val second = json.optLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.secondValue / MS_PER_SECOND)
            .coerceAtLeast(1).coerceAtMost(Long.MAX_VALUE / MS_PER_SECOND) * MS_PER_SECOND
        return LongPair(first, second)
    }

    fun parseTriple(json: JSONObject, key: String, fallback: TierLimits): TierLimits {
        if (!json.has(key) || json.isNull(key)) return fallback
        val parts = (json.opt(key) as? String)?.split(',')?.map {
            it.trim().toIntOrNull() ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
        } ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
        if (parts.size != 3 || parts.any { it < 0 }) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
        }
        return TierLimits(parts[0], parts[1], parts[2])
    }

    fun mergeSettings(json: JSONObject?, fallback: ConnectionSettings): ConnectionSettings {
        if (json == null) return fallback
        return ConnectionSettings(
            hostName = optNonBlankString(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()), fallback.hostName),
            connectTimeoutMillis = getTimeoutMs(json) ?: fallback.connectTimeoutMillis,
            readTimeoutMillis = json.getOptionalDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: fallback.readTimeoutMillis,
            headersSet = json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let(::parseBannerConfig) ?: fallback.headersSet,
            cachePolicyValue = getRequiredObject(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let(::parseRetryConfig)
                ?.resolve(fallback.cachePolicyValue) ?: fallback.cachePolicyValue,
        )
    }

    fun parsePlacements(array: JSONArray): Map<String, PlacementConfig> = buildMap<String, PlacementConfig> {
        for (index in 0 until array.length()) {
            val item = array.getJSONObject(index)
            val slot = item.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val formats = parseFormats(item.getJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            require(formats.isNotEmpty()) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot }
            require(slot !in this) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot }
            val defaults = PlacementConfig(adSlot = slot, formatSet = formats)
            val fullscreenSettings = item.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let(::parseFullscreenOptions)
                ?: defaults.fullscreenSettings
            val keywords = item.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let(::parseStringList) ?: emptyList()
            require(keywords.size == keywords.distinct().size) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot }
            val titleText = optNonBlankString(item, StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.titleText)
            val rotationPolicy = item.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { parseRotation(slot, it) }
            val keywordSet = keywords.toSet()
            val extrasValue = parseNetworkConfig(item.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            this[slot] = PlacementConfig(
                adSlot = slot, formatSet = formats,
                fullscreenSettings = fullscreenSettings,
                titleText = titleText,
                rotationPolicy = rotationPolicy,
                keywordSet = keywordSet,
                extrasValue = extrasValue,
            )
        }
    }

    fun parseRotation(slot: String, json: JSONObject): AdGroup2 {
        val units = json.getJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf())).let(::parseStringList)
        require(units.isNotEmpty()) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot }
        require(units.distinct().size == units.size) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + slot }
        return AdGroup2(
            adUnitKeywords = units,
            offset = getPercent(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0),
            interval = getPercent(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0),
        )
    }

    fun getPercent(json: JSONObject, key: String, fallback: Int): Int {
        if (!json.has(key) || json.isNull(key)) return fallback
        val value = when (val raw = json.opt(key)) {
            is Number -> raw.toInt()
            is String -> raw.toIntOrNull()
            else -> null
        } ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
        require(value in 0..100) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key }
        return value
    }

    fun parseAdUnits(adGroups: JSONObject): Map<String, AdUnit> = buildMap<String, AdUnit> {
        val units = adGroups.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (units != null) {
            for (index in 0 until units.length()) {
                val item = units.getJSONObject(index)
                val keyword = item.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())).trim()
                require(keyword.isNotEmpty()) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
                require(keyword !in this) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyword }
                val rawUrl = item.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())).trim()
                require(
                    rawUrl.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
                        rawUrl.startsWith(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                ) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyword }
                this[keyword] = AdUnit(
                    keyword = keyword, urlString = rawUrl,
                    closeDelay = item.getDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 3000L, 0L),
                    isCloseEnabled = item.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true),
                    isSkippableEnabled = item.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false),
                    loadingStyle = parseLoadingStyle(keyword, item.opt(StringDecoder.decode(byteArrayOf(), byteArrayOf()))),
                    closeStyle = parseCloseStyle(item),
                )
            }
        }
    }

    fun parseLoadingStyle(keyword: String, raw: Any?): LoadingStyleConfig {
        if (raw == null || raw == JSONObject.NULL) return LoadingStyleConfig()
        val value = when (raw) {
            is String -> raw
            is JSONObject -> raw.optString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
            else -> throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyword)
        }
        return LoadingStyleConfig(parseWebLoadingStyle(keyword, value))
    }

    fun parseWebLoadingStyle(keyword: String, value: String): WebLoadingStyle =
        WebLoadingStyle.entries.firstOrNull { it.configValue == value.lowercase() }
            ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + keyword)

    fun parseRetryConfig(json: JSONObject): CachePolicyOverride = CachePolicyOverride(
        skipEnabledOptional = if (json.has(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            json.get(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as? Boolean
                ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            null
        },
        retryAttemptsOptional = if (json.has(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
            getLongInRange(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Int.MAX_VALUE.toLong()).toInt()
        } else {
            null
        },
    )

    fun parseFullscreenOptions(json: JSONObject): FullscreenConfig {
        val defaults = FullscreenConfig.DEFAULT
        return FullscreenConfig(
            delayMillis = json.getDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.delayMillis, 0L),
            isCloseEnabled = json.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.isCloseEnabled),
            isSkippableEnabled = json.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.isSkippableEnabled),
            isMutedEnabled = json.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.isMutedEnabled),
            isAutoDismissEnabled = json.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), defaults.isAutoDismissEnabled),
            closeStyle = parseCloseStyle(json),
        )
    }

    fun parseCloseStyle(json: JSONObject): FullscreenCloseStyle {
        if (!json.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
            json.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) return FullscreenCloseStyle.CIRCLE
        val raw = json.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())).trim().lowercase()
        return FullscreenCloseStyle.entries.firstOrNull { it.configValue == raw }
            ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + raw)
    }

    fun parseBannerConfig(json: JSONObject): CollapsibleBannerSettings =
        CollapsibleBannerSettings(
            primaryConfig = parseBannerParams(json),
            fallbackConfig = json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let(::parseBannerParams),
            position = parseBannerPosition(json),
        )

    fun parseBannerParams(json: JSONObject): AdSize2 = AdSize2(
        width = optPositiveInt(json, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        height = optPositiveInt(json, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        fixed = json.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false),
    )

    fun parseBannerPosition(json: JSONObject): CollapsibleBannerPosition? =
        when (json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "").lowercase()) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> CollapsibleBannerPosition.TOP
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> CollapsibleBannerPosition.BOTTOM
            else -> null
        }

    fun parseNetworkConfig(json: JSONObject?): ConnectionSettingsOverride {
        if (json == null) return ConnectionSettingsOverride()
        val cdnUrl = optNonBlankString(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
        return ConnectionSettingsOverride(
            hostName = cdnUrl,
            connectTimeoutMillis = getTimeoutMs(json),
            readTimeoutMillis = json.getOptionalDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            headersSet = json.optJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let(::parseBannerConfig),
            cachePolicyValue = getRequiredObject(json, StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let(::parseRetryConfig),
            entryKey = if (json.has(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                val tls = json.getJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                EntryKey(
                    key = optNonBlankString(
                        tls,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ) ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    value = optNonBlankString(
                        tls,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ) ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
                    timestampMillis = if (tls.has(StringDecoder.decode(byteArrayOf(), byteArrayOf()))) {
                        tls.getOptionalDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                            ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    } else {
                        0L
                    },
                )
            } else null,
        )
    }

    fun getTimeoutMs(json: JSONObject): Long? =
        json.getOptionalDurationMs(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.clampDelay()

    // Non-positive values turn the delay off; any other value is raised to at least MAX_TIMEOUT_MS.
    fun Long.clampDelay(): Long = if (this <= 0) 0L else coerceAtLeast(MAX_TIMEOUT_MS)

    fun JSONObject.getOptionalDurationMs(key: String): Long? {
        if (!has(key) || isNull(key)) return null
        val seconds = when (val raw = opt(key)) {
            is Number -> raw.toLong()
            is String -> raw.toLongOrNull()
            else -> null
        } ?: return null
        return if (seconds < 0) null else seconds.coerceAtMost(Long.MAX_VALUE / MS_PER_SECOND) * MS_PER_SECOND
    }

    // Reads a value in seconds and returns it in milliseconds.
    fun JSONObject.getDurationMs(key: String, fallback: Long, minMs: Long = 0L): Long {
        val seconds = optLong(key, fallback / MS_PER_SECOND).coerceAtLeast(minMs)
            .coerceAtMost(Long.MAX_VALUE / MS_PER_SECOND)
        return seconds * MS_PER_SECOND
    }

    fun getRequiredObject(json: JSONObject, key: String): JSONObject? {
        if (!json.has(key)) return null
        return json.opt(key) as? JSONObject
            ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key)
    }

    fun optNonBlankString(json: JSONObject, key: String, fallback: String?): String? {
        if (!json.has(key) || json.isNull(key)) return fallback
        return json.optString(key).takeUnless { it.isBlank() }
    }

    fun optPositiveInt(json: JSONObject, key: String): Int? {
        if (!json.has(key) || json.isNull(key)) return null
        val value = when (val raw = json.opt(key)) {
            is Number -> raw.toInt()
            is String -> raw.toIntOrNull()
            else -> null
        }
        return value?.takeIf { it > 0 }
    }

    fun getLongInRange(json: JSONObject, key: String, max: Long): Long {
        val value = json.get(key)
        if (value is Number) {
            val number = value.toDouble()
            if (Math.abs(number) <= Double.MAX_VALUE && number % 1.0 == 0.0 && number >= 0.0 && number <= max) {
                return value.toLong()
            }
        }
        throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + ':' + value)
    }

    fun parseFormats(array: JSONArray): Set<AdFormat> = buildSet {
        for (index in 0 until array.length()) {
            add(AdFormat.parse(array.getString(index)) ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }

    fun parseStringList(array: JSONArray): List<String> = buildList {
        for (index in 0 until array.length()) {
            add(array.getString(index).takeIf { it.isNotBlank() } ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
        }
    }

    fun parseGroups(adGroups: JSONObject): List<AdGroup> = buildList {
        val groupNames = LinkedHashSet<String>()
        val usedTags = collectTags(adGroups).toMutableSet()

        // Appends "_1", "_2", ... to the base until the tag is not used yet.
        fun uniqueTag(base: String): String {
            var index = 0
            var tag = base
            while (tag in usedTags) {
                index++
                tag = base + "_" + index
            }
            usedTags.add(tag)
            return tag
        }

        fun parseGroup(
            json: JSONObject,
            format: AdFormat,
            mode: NativeGroupMode,
            fallbackName: String? = null,
            useJsonName: Boolean = true,
        ) {
            val name = if (useJsonName) {
                json.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf())).takeUnless { it.isBlank() } ?: fallbackName
            } else {
                fallbackName
            }
            requireNotNull(name) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + format.code }
            require(groupNames.add(name)) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name }
            val sources = parseSources(json.getJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf())), name, ::uniqueTag)
            require(sources.isNotEmpty()) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name }
            require(sources.none { it.enabled } || sources.size == 1) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name
            }
            val duplicateLabels = sources.groupBy { it.label }.filterValues { it.size > 1 }.keys
            require(duplicateLabels.isEmpty()) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name + ':' +
                    duplicateLabels.joinToString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            add(AdGroup(name, format, sources, mode))
        }

        fun parseGroupArray(key: String, format: AdFormat, mode: NativeGroupMode = NativeGroupMode.NONE) {
            if (adGroups.has(key) && !adGroups.isNull(key)) {
                val array = adGroups.getJSONArray(key)
                for (index in 0 until array.length()) {
                    parseGroup(array.getJSONObject(index), format, mode, key + "_" + index, false)
                }
            }
        }

        parseGroupArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdFormat.OPEN)
        parseGroupArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdFormat.INTERSTITIAL)
        parseGroupArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdFormat.FULLSCREEN_NATIVE)
        parseGroupArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdFormat.NATIVE, NativeGroupMode.AUTO)
        if (adGroups.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
            !adGroups.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            val banners = adGroups.getJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            for (index in 0 until banners.length()) {
                parseGroup(
                    banners.getJSONObject(index), AdFormat.BANNER, NativeGroupMode.NONE,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()) + index,
                )
            }
        }
        parseGroupArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdFormat.REWARDED)
        parseGroupArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdFormat.REWARDED_INTERSTITIAL)
        parseGroupArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdFormat.PIP)
        if (adGroups.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
            !adGroups.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            val manualNatives = adGroups.getJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            for (index in 0 until manualNatives.length()) {
                parseGroup(manualNatives.getJSONObject(index), AdFormat.NATIVE, NativeGroupMode.MANUAL)
            }
        }
        val allowedKeys = setOf<String>()
        for (key in adGroups.keys().asSequence()) {
            if (key !in allowedKeys) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    fun collectTags(adGroups: JSONObject): Set<String> = buildSet {
        fun collectGroupTags(group: JSONObject) {
            val sources = group.optJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: return
            for (index in 0 until sources.length()) {
                val tag = optNonBlankString(sources.getJSONObject(index), StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
                if (tag != null && !add(tag)) {
                    throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + tag)
                }
            }
        }

        for (key in listOf<String>()) {
            val groups = adGroups.optJSONArray(key) ?: continue
            for (index in 0 until groups.length()) {
                collectGroupTags(groups.getJSONObject(index))
            }
        }
    }

    fun parseSources(array: JSONArray, groupName: String, uniqueTag: (String) -> String): List<AdUnitConfig> = buildList {
        for (index in 0 until array.length()) {
            val item = array.getJSONObject(index)
            val platform = AdPlatform.parse(
                item.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), AdUnitConfig.DEFAULT_PLATFORM.code)
            ) ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val type = NativeAdType.parse(
                item.optString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), NativeAdType.NATIVE.code)
            ) ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val unitId = item.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val explicitTag = optNonBlankString(item, StringDecoder.decode(byteArrayOf(), byteArrayOf()), null)
            val hasPrimary = item.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
                !item.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            val hasSecondary = item.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
                !item.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            if (!hasPrimary && !hasSecondary) {
                throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            val primaryValue = item.getInt(
                if (hasPrimary) StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            val secondaryValue = if (hasSecondary) item.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf())) else primaryValue
            val durationMs = item.optLong(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0L).coerceAtLeast(0L)
                .coerceAtMost(Long.MAX_VALUE / MS_PER_SECOND) * MS_PER_SECOND
            val flagValue = item.optBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            val tag = explicitTag ?: uniqueTag(groupName + "_" + index)
            val filter = parseFilter(item)
            val limit = if (item.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
                !item.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            ) {
                getLongInRange(item, StringDecoder.decode(byteArrayOf(), byteArrayOf()), Long.MAX_VALUE)
            } else {
                null
            }
            add(AdUnitConfig(platform, unitId, primaryValue, secondaryValue, durationMs, flagValue, tag, filter, limit, type))
        }
    }

    fun parseFilter(json: JSONObject): ConfigFilter {
        fun optionalBound(array: JSONArray?, index: Int): Int? {
            if (array == null || array.isNull(index)) return null
            val value = array.get(index)
            if (value is Number && value.toDouble() % 1.0 == 0.0) {
                val number = value.toDouble()
                if (1.0 <= number && number <= 2.147483647E9) {
                    return value.toInt()
                }
            }
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + value)
        }

        fun parseCodeSet(source: JSONObject, key: String): Set<String> {
            if (!source.has(key) || source.isNull(key)) return emptySet()
            val array = source.getJSONArray(key)
            return (0 until array.length()).map { index ->
                val code = array.getString(index).trim().uppercase()
                if (!Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())).matches(code)) {
                    throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + key + ':' + code)
                }
                code
            }.toSet()
        }

        if (!json.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ||
            json.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) return ConfigFilter()
        val filter = json.getJSONObject(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val bounds = if (filter.has(StringDecoder.decode(byteArrayOf(), byteArrayOf())) &&
            !filter.isNull(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ) {
            filter.getJSONArray(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            null
        }
        if (bounds != null && bounds.length() != 2) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        val min = optionalBound(bounds, 0)
        val max = optionalBound(bounds, 1)
        if (min != null && max != null && min > max) {
            throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return ConfigFilter(
            parseCodeSet(filter, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            parseCodeSet(filter, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
            min,
            max,
        )
    }

    fun validateConfig(
        settings: CacheConfig,
        placements: Map<String, PlacementConfig>,
        groups: List<AdGroup>,
        units: Map<String, AdUnit>,
        legacyCacheSettings: Boolean,
    ) {
        val re = settings.policy
        listOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to re.keepAliveValue,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to re.retryDelayValue,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to re.connectDelayValue,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to re.requestDelayValue,
        ).forEach { (name, range) ->
            require(range.firstValue <= range.secondValue) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + name + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        if (legacyCacheSettings) {
            settings.name?.let { currentName ->
                require(currentName in placements) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + currentName }
            }
        }
        val allUnits = groups.flatMap { group -> group.getUnits().map { group to it } }
        require(allUnits.map { it.second.label }.distinct().size == allUnits.size) {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        val groupsByName = groups.mapNotNull { group -> group.getGroupId()?.let { it to group } }.toMap()
        placements.values.forEach { placement ->
            val adConfigUrl = placement.extrasValue.entryKey
            require(adConfigUrl == null || (placement.formatSet.contains(AdFormat.NATIVE) && !placement.formatSet.contains(AdFormat.BANNER))) {
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement.adSlot
            }
            val matchedGroups = placement.keywordSet.map { keyword ->
                groupsByName[keyword]
                    ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement.adSlot + ':' + keyword)
            }
            matchedGroups.forEach {
                require(placement.formatSet.contains(it.getFormat())) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement.adSlot }
            }
            if (placement.formatSet.contains(AdFormat.WEB)) {
                val native = requireNotNull(placement.rotationPolicy) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement.adSlot }
                native.adUnitKeywords.forEach {
                    require(it in units) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement.adSlot }
                }
            } else {
                require(placement.rotationPolicy == null) { StringDecoder.decode(byteArrayOf(), byteArrayOf()) + placement.adSlot }
            }
        }
    }
}
