package ad.adapter

import android.content.Context
import com.evmenex.vanix.api.AdFormat
import com.evmenex.vanix.api.AdPlatform
import com.evmenex.vanix.config.AdUnitConfig

/** One ad platform: its formats, set-up and loading. */
interface AdPlugin {
    val platform: AdPlatform
    val supportedFormats: Set<AdFormat>
    val blockedFormats: Set<AdFormat>

    fun canLoad(format: AdFormat): Boolean

    /** Whether [config] is enabled and loadable here as [format]. */
    fun canLoad(format: AdFormat, config: AdUnitConfig): Boolean = config.enabled && canLoad(format)

    /** The ad this platform preloaded for [config] in its own cache, if any. */
    fun track(format: AdFormat, config: AdUnitConfig): AdLoader? = (this as? PreloadingPlugin)?.lookup(LoadRequest(format, config))

    fun configure(settings: PluginSettings)

    fun attachReporter(reporter: AdReporter)

    fun initialize(context: Context, onReady: Result<Unit>.() -> Unit, onDone: Result<Unit>.() -> Unit)

    fun priorityFor(format: AdFormat, config: AdUnitConfig): Int

    fun load(request: LoadRequest, callback: (Result<AdLoader>) -> Unit)

    fun release(request: LoadRequest)

    fun pendingFormats(): Set<AdFormat>
}
