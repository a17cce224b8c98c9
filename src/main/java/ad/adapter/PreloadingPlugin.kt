package ad.adapter

/** A plugin whose platform preloads ads in its own cache. */
interface PreloadingPlugin {
    fun preload(request: LoadRequest, callback: RequestCallback)

    fun lookup(request: LoadRequest): AdLoader?
}
