package ad.request

/** Listener of a banner: the events of [ad.adapter.AdEventListener]. */
typealias BannerListener = ad.adapter.AdEventListener
