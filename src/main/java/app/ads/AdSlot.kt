package app.ads

import androidx.lifecycle.i0_2
import ad.request.AdHandle

internal data class AdSlot(
    val owner: i0_2,
    val name: String,
    val title: String?,
    val subtitle: String?,
    val status: AdHandle?,
    var value: String?,
    val enabled: Boolean,
    var loaded: Boolean = false,
    var dismissed: Boolean = false,
    var callback: ViewLifecycleObserver2? = null,
)
