package app.config2

import com.evmenex.vanix.config.FullscreenCloseStyle
import model.LoadingStyleConfig

/** A web ad unit from the ad config: the page to open and how its close button behaves. */
data class AdUnit(
    val keyword: String,
    val urlString: String,
    val closeDelay: Long,
    val isCloseEnabled: Boolean,
    val isSkippableEnabled: Boolean,
    val loadingStyle: LoadingStyleConfig,
    val closeStyle: FullscreenCloseStyle,
) {
    val url: String get() = urlString
    val durationMillis: Long get() = closeDelay
    val showCountdown: Boolean get() = isCloseEnabled
    val allowEarlyClose: Boolean get() = isSkippableEnabled
    val loadingIndicator: LoadingIndicatorSettings get() = loadingStyle

    fun displayName(): String = keyword
}
