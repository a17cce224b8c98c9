package com.evmenex.vanix.internal

import androidx.lifecycle.ViewModelStore
import com.evmenex.vanix.ui.DualFullscreenNativeActivity

class ViewModelStoreGetter(
    val activity: DualFullscreenNativeActivity,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
