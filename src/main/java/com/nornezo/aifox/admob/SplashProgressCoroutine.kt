/*
 * Polls only the normal-priority slot every 100 ms for up to 7.5 s, mapping elapsed time linearly
 * onto progress from 0 to 100. When the slot becomes ready, it reports 100, shows the ad with a
 * listener that calls onTimeout, and returns. Otherwise, at the deadline it reports 100 and calls
 * onTimeout directly.
 */
package com.nornezo.aifox.admob

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.min

class SplashProgressCoroutine(
    private val onProgress: ((Int) -> Unit)?,
    private val activity: Activity,
    private val onTimeout: () -> Unit
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val startTime = System.currentTimeMillis()
        val totalTime = 7500L
        val waitEndTime = startTime + totalTime
        var progress: Int
        while (System.currentTimeMillis() < waitEndTime) {
            if (AdOpenFirstHelp.normalPriority().isReady()) {
                onProgress?.invoke(100)
                AdOpenFirstHelp.normalPriority().showAd(activity, ContinueOnReadyCallback { onTimeout() })
                return // 结束函数
            }
            progress = min(((System.currentTimeMillis() - startTime) * 100 / totalTime).toInt(), 100)
            onProgress?.invoke(progress)
            delay(100)
        }
        onProgress?.invoke(100)
        onTimeout()
    }
}
