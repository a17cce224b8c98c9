package app.ads

import androidx.lifecycle.LifecycleOwner
import ad.request.AdHandle

internal data class AdSlot(
    val owner: LifecycleOwner,
    @JvmField val name: String,
    @JvmField val title: String?,
    @JvmField val subtitle: String?,
    @JvmField val status: AdHandle?,
    @JvmField var value: String?,
    val enabled: Boolean,
    @JvmField var loaded: Boolean = false,
    @JvmField var dismissed: Boolean = false,
    var callback: ViewLifecycleObserver? = null,
)
