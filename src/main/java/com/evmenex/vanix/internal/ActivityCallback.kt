package com.evmenex.vanix.internal

import com.evmenex.vanix.ui.DualFullscreenNativeActivity

class ActivityCallback(
    private val activity: DualFullscreenNativeActivity
) : () -> Unit {
    override fun invoke() {
        DualFullscreenNativeActivity.tryAdvance(activity)
    }
}
