/*
 * Runs as a coroutine body that polls three ad slots from AdOpenFirstHelp in priority order every
 * 100 ms. It shows the first slot that becomes ready, passing a listener that calls onFinished.
 * Each phase ends in one of three ways: the slot is ready, so the ad is shown and the function
 * returns; the slot reports failure while not loading, which only the high and mid phases check;
 * or the phase's deadline passes. Every deadline is measured from the single startTime, so a later
 * phase only gets time when an earlier one gave up early. Progress is reported in the bands 0–33,
 * 33–66 and 66–100. If no ad is shown, progress jumps to 100 and the fallback runs.
 */
package com.nornezo.aifox.admob

import android.app.Activity
import app.util.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.math.min

class ShowSplashAdCoroutine(
    private val activity: Activity,
    private val onProgress: ((Int) -> Unit)?,
    private val onFinished: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        var progress: Int
        var highPriorityFailed = false
        var midPriorityFailed = false
        // 高优先级广告阶段
        val startTime = System.currentTimeMillis()
        var totalTime = 10000L
        var waitEndTime = startTime + totalTime
        while (System.currentTimeMillis() < waitEndTime && !highPriorityFailed) {
            if (AdOpenFirstHelp.highPriority().isReady()) {
                AdOpenFirstHelp.highPriority().showAd(activity, HighPriorityAdCallback {
                    onFinished()
                })
                return // 结束函数
            } else if (!AdOpenFirstHelp.highPriority().isLoading() && AdOpenFirstHelp.highPriority().hasFailed()) {
                highPriorityFailed = true
            }
            // Elapsed time is scaled into 0..33; for example, 5000 ms of 10000 gives 16.
            progress = min(((System.currentTimeMillis() - startTime) * 33 / totalTime).toInt(), 33)
            onProgress?.invoke(progress)
            delay(100)
        }
        // 中优先级广告阶段（截止时间从整体开始时间算起）
        val midPriorityStartTime = System.currentTimeMillis()
        totalTime = 8500L
        // The deadline is 8.5 s after startTime, so if the high phase ran its full 10 s, this loop
        // body never runs.
        waitEndTime = startTime + totalTime
        while (System.currentTimeMillis() < waitEndTime && !midPriorityFailed) {
            if (AdOpenFirstHelp.midPriority().isReady()) {
                AdOpenFirstHelp.midPriority().showAd(activity, MidPriorityAdCallback {
                    onFinished()
                })
                return // 结束函数
            } else if (!AdOpenFirstHelp.midPriority().isLoading() && AdOpenFirstHelp.midPriority().hasFailed()) {
                midPriorityFailed = true
            }
            progress = ((System.currentTimeMillis() - midPriorityStartTime) * 33 / totalTime).toInt() + 33
            onProgress?.invoke(min(progress, 66))
            delay(100)
        }
        // 普通优先级广告阶段（截止时间从整体开始时间算起）
        val normalPriorityStartTime = System.currentTimeMillis()
        totalTime = 7500L
        waitEndTime = startTime + totalTime
        while (System.currentTimeMillis() < waitEndTime) {
            if (AdOpenFirstHelp.normalPriority().isReady()) {
                AdOpenFirstHelp.normalPriority().showAd(activity, NormalPriorityAdCallback {
                    onFinished()
                })
                return // 结束函数
            }
            // The 66..100 band is scaled by time since this phase began; for example, 3750 ms of
            // 7500 gives 83.
            progress = min(((System.currentTimeMillis() - normalPriorityStartTime) * 34 / totalTime).toInt() + 66, 100)
            onProgress?.invoke(progress)
            delay(100)
        }
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // 兜底广告展示
        onProgress?.invoke(100)
        AdOpenFirstHelp.showFallback(activity, onFinished)
    }
}
