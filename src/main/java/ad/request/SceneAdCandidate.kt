package ad.request

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.api.SceneAdCandidateStatus

internal data class SceneAdCandidate(
    @JvmField val format: AdFormat,
    @JvmField val unitId: String,
    @JvmField val sceneId: String,
    @JvmField val platform: AdPlatform,
    @JvmField val tag: String,
    @JvmField val status: SceneAdCandidateStatus,
    @JvmField val priority: Int,
    @JvmField val createdAt: Long,
    @JvmField val expiresAt: Long,
    @JvmField val entries: List<AdCandidateItem>,
    private val clock: () -> Long = System::currentTimeMillis
) {
    val adFormat: AdFormat get() = format
    val adUnitId: String get() = unitId
    val sceneIdValue: String get() = sceneId
    val adPlatform: AdPlatform get() = platform

    val tagValue: String get() = tag

    val statusValue: SceneAdCandidateStatus get() = status

    val priorityValue: Int get() = priority

    val createdAtValue: Long get() = createdAt

    val expiresAtValue: Long get() = expiresAt

    val maxBidPrice: Double? get() = entries.mapNotNull { it.candidate.readBid()?.readAmount() }.maxOrNull()

    val entryList: List<AdCandidateItem> get() = entries

    val entryCount: Int get() = entries.size

    val cooldownRemaining: Long get() =
        if (status == SceneAdCandidateStatus.COOLDOWN) (expiresAt - clock()).coerceAtLeast(0L) else 0L
}
