package model

import com.evmenex.vanix.config.WebLoadingStyle

/** How a web ad shows its page loading. */
data class LoadingStyleConfig(
    private val style: WebLoadingStyle = WebLoadingStyle.TOP_BAR,
) {
    fun style(): WebLoadingStyle = style
}
