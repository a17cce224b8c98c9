package com.evmenex.vanix.internal

import androidx.lifecycle.ViewModelProvider
import com.evmenex.vanix.ui.DualFullscreenNativeActivity

class ViewModelFactoryProvider(
    private val activity: DualFullscreenNativeActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
