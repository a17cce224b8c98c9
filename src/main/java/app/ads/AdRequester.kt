package app.ads

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.config.AdUnitConfig
import com.evmenex.vanix.internal.AdStatus
import ad.request.SceneAdGroup
import app.config2.AdGroup
import app.util.StringDecoder

internal class AdRequester(val manager: AdLoadManager) {

    fun requestAd(format: AdFormat): SceneAdGroup {
        if (!manager.networkMonitor.isOnline()) return SceneAdGroup.FACTORY.empty()
        val now = System.currentTimeMillis()
        val existingCandidates = manager.gatherCandidates(setOf(format), now)
        val groups = (manager.adConfig
            ?: throw UninitializedPropertyAccessException(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            .groupsByFormat(format)
        val forceFirstOnly = manager.isFormatBlocked(format)
        val isAlreadyAvailable: (AdGroup, AdUnitConfig) -> Boolean = { group, unit ->
            Companion.isAlreadyAvailable(manager, existingCandidates, format, group, unit)
        }
        return manager.buildCandidates(groups, existingCandidates, forceFirstOnly, now, isAlreadyAvailable)
    }

    companion object {
        // True when the unit is already a candidate, pending, or can be served by its adapter now
        fun isAlreadyAvailable(
            manager: AdLoadManager,
            candidates: List<AdRequest2>,
            format: AdFormat,
            group: AdGroup,
            unit: AdUnitConfig,
        ): Boolean {
            val key = AdLoadManager.buildConfigKey(group, unit)
            if (candidates.any { it.unitId == key }) return true
            val instance = manager.pendingRequests[AdLoadManager.resolveInstanceId(group)]
            if (instance?.unitMap?.containsKey(key) == true) return true
            if (manager.pendingRequests.containsKey(AdLoadManager.resolveInstanceId(group)) &&
                manager.cacheStore.findAd(unit) == null &&
                manager.impressionTracker.statusOf(unit.platform) != AdStatus.DISABLED
            ) {
                val adapter = manager.adapterRegistry.find(unit.platform)
                if (adapter != null && adapter.canLoad(format, unit)) return true
            }
            return false
        }
    }
}
