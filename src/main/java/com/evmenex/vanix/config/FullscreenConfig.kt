package com.evmenex.vanix.config

data class FullscreenConfig(
    val delayMillis: Long,
    val isCloseEnabled: Boolean,
    val isSkippableEnabled: Boolean,
    val isMutedEnabled: Boolean,
    val isAutoDismissEnabled: Boolean,
    val closeStyle:FullscreenCloseStyle = FullscreenCloseStyle.CIRCLE
) {
    companion object {
        val DEFAULT = FullscreenConfig(0,
            false,
            false, true , false)
    }
}
