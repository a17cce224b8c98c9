package ad.request

import android.os.SystemClock
import com.evmenex.vanix.api.SceneAdCandidateStatus

class SceneAdGroup internal constructor(
    @JvmField internal val candidates: List<SceneAdCandidate>,
    @JvmField val waitsForBest: Boolean,
    val completed: Boolean = false,
    private val startedAt: Long = 0L,
    private val clock: () -> Long = SystemClock::elapsedRealtime
) {
    companion object FACTORY {
        fun createCompleted(): SceneAdGroup = SceneAdGroup(emptyList(), waitsForBest = true, completed = true)

        fun createPending(): SceneAdGroup = SceneAdGroup(emptyList(), waitsForBest = false)

        fun empty(): SceneAdGroup = createCompleted()

        fun missing(): SceneAdGroup = createCompleted()
    }

    internal val candidateList: List<SceneAdCandidate> get() = candidates

    val isCompleted: Boolean get() = completed

    @JvmOverloads fun isReady(since: Long = 0L): Boolean {
        if (completed) {
            return false
        }
        if (waitsForBest && !isTopPriorityLoaded) {
            return (clock() - maxOf(since, startedAt)).coerceAtLeast(0L) >= latestPendingCreatedAt
        }
        return true
    }

    val isTopPriorityLoaded: Boolean
        get() {
            if (completed) {
                return false
            }
            val loadedPriority = maxPriority ?: return false
            val pendingPriority = maxPendingPriority ?: return true
            return loadedPriority >= pendingPriority
        }

    /**
     * 当前组的进度：
     * - 已完成（[completed]）时返回 0f；
     * - 不需要等待（`!waitsForBest`）或最高优先级已加载时返回 1f；
     * - 否则返回 (clock() - max(since, startedAt)) / [latestPendingCreatedAt]，限制在 0~1 之间；
     *   若 [latestPendingCreatedAt] 不大于 0，则返回 1f。
     */
    fun progress(since: Long): Float {
        if (completed) {
            return 0f
        }
        if (waitsForBest && !isTopPriorityLoaded) {
            val latest = latestPendingCreatedAt
            if (latest <= 0L) {
                return 1f
            }
            val waited = (clock() - maxOf(since, startedAt)).toFloat()
            return (waited / latest.toFloat()).coerceIn(0f, 1f)
        }
        return 1f
    }

    private val maxPriority: Int?
        get() = candidates.flatMap { it.entries }.maxOfOrNull { it.candidate.readPriority() }

    private val maxPendingPriority: Int?
        get() = candidates.filter {
            it.status == SceneAdCandidateStatus.LOADING ||
                it.status == SceneAdCandidateStatus.QUEUED ||
                it.status == SceneAdCandidateStatus.INITIALIZING
        }.maxOfOrNull { it.priority }

    private val latestPendingCreatedAt: Long
        get() {
            // 只有当仍在加载的候选优先级高于已加载的最高优先级时才需要等待。
            val loadedPriority = maxPriority
            val pendingPriority = maxPendingPriority
            if (pendingPriority == null || loadedPriority != null && pendingPriority <= loadedPriority) {
                return 0L
            }

            // 只取与最高待加载优先级相同、仍在加载的候选。
            return candidates.asSequence()
                .filter { candidate ->
                    (candidate.status == SceneAdCandidateStatus.LOADING ||
                        candidate.status == SceneAdCandidateStatus.QUEUED ||
                        candidate.status == SceneAdCandidateStatus.INITIALIZING) &&
                        candidate.priority == pendingPriority
                }
                .maxOfOrNull { candidate ->
                    candidate.createdAt
                } ?: 0L
        }
}
