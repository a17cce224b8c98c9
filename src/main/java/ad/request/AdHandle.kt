package ad.request

/** Listener of an ad view slot: the events of [ad.adapter.AdEventListener]. */
typealias AdHandle = ad.adapter.AdEventListener
