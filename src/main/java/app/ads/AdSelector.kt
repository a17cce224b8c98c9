package app.ads

import android.content.ContextWrapper
import android.view.ViewGroup
import app.config2.AdConfig
import app.config2.AdGroup
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.config.AdUnitConfig
import com.evmenex.vanix.config.PlacementConfig
import com.evmenex.vanix.internal.AdStatus
import ad.request.BannerConfig
import kotlinx.coroutines.launch
import logging.AdLogger
import app.util.StringDecoder

internal class AdSelector(val manager: AdLoadManager) : AdSelectorApi {

    override fun getContext(): ContextWrapper = manager.getCurrentActivity() ?: manager.application
    override fun formatError(message: Throwable): String = AdLoadManager.getErrorMessage(message)

    override fun findReadyAdMessage(formats: Set<AdFormat>, placementId: String?): String? {
        val config = getConfig()
        val candidates: List<AdGroup> = if (placementId != null) {
            val placement = config.allPlacementConfigs()[placementId]
                ?: return StringDecoder.a(byteArrayOf(), byteArrayOf())
            manager.collectCandidates(placement, formats)
        } else {
            config.allGroups().filter { it.formatOf() in formats }
        }
        if (candidates.isEmpty()) return StringDecoder.a(byteArrayOf(), byteArrayOf())
        for (group in candidates) {
            val format = group.formatOf()
            if (!manager.eligibility.shouldShow(format, config.currentSettings())) continue
            for (unit in group.unitList()) {
                val adapter = manager.adapterRegistry.find(unit.adPlatform) ?: continue
                if (!adapter.canLoad(format, unit)) continue
                if (manager.impressionTracker.statusOf(unit.adPlatform) == AdStatus.BLOCKED) continue
                val cacheKey = AdLoadManager.buildConfigKey(group, unit)
                if (manager.prefs.storage.getLong(StringDecoder.a(byteArrayOf(), byteArrayOf()) + cacheKey, 0L) > System.currentTimeMillis()) continue
                val placementConfig = if (placementId != null) config.allPlacementConfigs()[placementId] else null
                val adName = manager.resolveAdName(placementConfig, null)
                if (manager.canShowFromAdapter(format, unit, adName)) {
                    return null
                }
            }
        }
        return StringDecoder.a(byteArrayOf(), byteArrayOf())
    }

    override fun getEligibleAds(formats: Set<AdFormat>, placementId: String?, viewport: ViewGroup): List<AdUnitConfig> {
        if (placementId != null) {
            val config = getConfig()
            val placement = config.allPlacementConfigs()[placementId] ?: return emptyList<AdUnitConfig>()
            val preferences = placement.formatSet
            val eligible = mutableListOf<AdUnitConfig>()
            for (group in manager.collectCandidates(placement, formats)) {
                val batch = manager.pendingRequests[AdLoadManager.resolveInstanceId(group)] ?: continue
                val incomplete = manager.cacheStore.isExpired(batch)
                for (unit in group.unitList()) {
                    val key = AdLoadManager.buildConfigKey(group, unit)
                    if (!batch.unitMap.containsKey(key) && !incomplete && manager.impressionTracker.statusOf(unit.adPlatform) != AdStatus.AVAILABLE && !(manager.impressionTracker.statusOf(unit.adPlatform) == AdStatus.CONDITIONAL && !manager.isPlatformEnabled(unit.adPlatform, group.formatOf()))) continue
                    if (preferences != null) {
                        val adapter = manager.adapterRegistry.find(unit.adPlatform) ?: continue
                        if (!adapter.canLoad(group.formatOf(), unit)) continue
                    }
                    val adName = manager.resolveAdName(placement, viewport)
                    if (!manager.canShowFromAdapter(group.formatOf(), unit, adName)) continue
                    manager.adapterRegistry.find(unit.adPlatform)?.track(group.formatOf(), unit)
                    if (AdLoadManager.fitsInWidth(0, viewport)) {
                        eligible.add(unit)
                    }
                }
            }
            return eligible
        }
        val pool = manager.collectAvailableAds(formats)
        return pool
    }

    override fun refreshAds(placementId: String?) {
        if (placementId != null) {
            manager.scope.launch { manager.refreshNativeAd(placementId) }
        } else {
            manager.pruneEmptyGroups()
        }
    }

    override fun loadBanner(placementId: String?, config: BannerConfig) {
        if (placementId != null) {
            val placement = getConfig().allPlacementConfigs()[placementId] ?: return
            val format = AdFormat.BANNER
            val displayList = manager.collectCandidates(placement, setOf(format))
            if (displayList.isEmpty()) {
                AdLogger.instance.nativeChannel.error(StringBuilder(StringDecoder.a(byteArrayOf(), byteArrayOf())).append(placementId).append(StringDecoder.a(byteArrayOf(), byteArrayOf())).toString())
                return
            }
            manager.showAdsForFormat(format, config, displayList)
        } else {
            manager.reloadFormat(AdFormat.BANNER, config)
        }
    }

    override fun postToHandler(function: () -> Unit) { manager.scope.launch { function() } }

    override fun hasReadyAds(placement: PlacementConfig?, formats: Set<AdFormat>): Boolean {
        val candidates: List<AdGroup> = if (placement != null) {
            manager.collectCandidates(placement, formats)
        } else {
            val config = getConfig()
            config.allGroups().filter { it.formatOf() in formats }
        }
        if (candidates.isEmpty()) return false
        for (group in candidates) {
            for (unit in group.unitList()) {
                if (!manager.platformPolicy.isAllowed(unit.adPlatform)) continue
                val adapter = manager.adapterRegistry.find(unit.adPlatform) ?: continue
                if (adapter.track(group.formatOf(), unit) != null) return true
            }
        }
        return false
    }

    override fun canShow(formats: Set<AdFormat>, placementId: String?, requestTime: Long, viewport: ViewGroup): Boolean {
        val placement = if (placementId != null) getConfig().allPlacementConfigs()[placementId] else null
        val candidates = if (placement != null) {
            manager.gatherReadyItems(placement, formats, requestTime, viewport)
        } else {
            manager.gatherCandidates(formats, requestTime)
        }
        if (candidates.isEmpty()) return false
        return candidates.any { !AdLoadManager.fitsInWidth(0, viewport) } && candidates.none { AdLoadManager.fitsInWidth(0, viewport) }
    }

    override fun getConfig(): AdConfig = manager.adConfig
    override fun getShowableAds(formats: Set<AdFormat>, zoneName: String?, requestTime: Long, viewport: ViewGroup): List<AdRequest2> {
        if (zoneName != null) {
            val config = getConfig()
            return config.allPlacementConfigs()[zoneName]?.let { manager.gatherReadyItems(it, formats, requestTime, viewport) }.orEmpty()
        }
        val candidates = manager.gatherCandidates(formats, requestTime)
        val result = mutableListOf<AdRequest2>()
        for (candidate in candidates) {
            if (!AdLoadManager.fitsInWidth(0, viewport)) continue
            if (candidate.config.isVisible()) {
                val currentAdName = manager.resolveAdName(null as PlacementConfig?, viewport)
                if (!manager.isAllowedPlacement(currentAdName, candidate.config.platform, candidate.format)) continue
            }
            result.add(candidate)
        }
        return result
    }
}
