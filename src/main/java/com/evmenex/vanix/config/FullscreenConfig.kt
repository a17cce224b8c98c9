package com.evmenex.vanix.config

data class FullscreenConfig(
    val timeoutMillis: Long,
    val closable: Boolean,
    val skippable: Boolean,
    val muted: Boolean,
    val autoDismiss: Boolean,
    val closeStyle:FullscreenCloseStyle = FullscreenCloseStyle.CIRCLE
) {
    companion object {
        val DEFAULT = FullscreenConfig(0,
            false,
            false, true , false)
    }
}
