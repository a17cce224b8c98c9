package app.ads

import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.internal.LoadTrigger

/** Whether a view ad was shown in this run, how many, and whether the first impression was reported. */
internal class ImpressionFlags {
    @JvmField var shown = false
    @JvmField var shownCount = 0
    @JvmField var firstReported = false
}

/** Refills the cache after an impression of a view ad; the first impression of the run also logs the cache state. */
internal class ImpressionReporter(private val manager: AdLoadManager) {
    fun onImpression(format: AdFormat, first: Boolean) {
        manager.applyTrigger(LoadTrigger.AUTO)
        if (first) manager.logCacheStatus()
    }
}
