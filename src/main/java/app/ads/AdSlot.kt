package app.ads

import androidx.lifecycle.LifecycleOwner
import ad.request.AdHandle

internal data class AdSlot(
    val owner: LifecycleOwner,
    val name: String,
    val title: String?,
    val subtitle: String?,
    val status: AdHandle?,
    var value: String?,
    val enabled: Boolean,
    @JvmField var loaded: Boolean = false,
    var dismissed: Boolean = false,
    var callback: ViewLifecycleObserver? = null,
)
