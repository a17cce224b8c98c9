package com.evmenex.vanix.internal

import com.evmenex.vanix.ui.DualFullscreenNativeActivity

class DefaultCreationExtrasGetter(
    val activity: DualFullscreenNativeActivity,
) : () -> Any {

    override fun invoke(): Any {
        return activity.defaultViewModelCreationExtras
    }
}
