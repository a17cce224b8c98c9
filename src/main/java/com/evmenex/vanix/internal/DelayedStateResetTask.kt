package com.evmenex.vanix.internal

import app.ads.AdEntry
import app.ads.AdLoadManager
import kotlinx.coroutines.delay

internal class DelayedStateResetTask(
    private val delayMillis: Long,
    private val owner: AdLoadManager,
    private val task: AdEntry
) {
    suspend fun execute() {
        delay(this.delayMillis)
        // Return the entry to idle after the cooldown, unless it was replaced in the meantime
        if (owner.pendingLoads[AdLoadManager.buildInstanceKey(this.task.adUnit)] === this.task && this.task.state == DefaultMode.COOLDOWN) {
            this.task.resetJob = null
            this.task.state = DefaultMode.IDLE
            this.task.lastError = null
            if (owner.adConfig.preloadEnabled && !owner.paused && owner.isConfigReady() && owner.isEnabled() && owner.adCache.hasRoom()) {
                owner.logCacheStatus()
            }
        }
    }
}
