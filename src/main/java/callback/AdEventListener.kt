package callback

/** An [ad.adapter.AdEventListener] that also hears named events. */
interface AdEventListener : ad.adapter.AdEventListener {
    fun onEvent(name: String)
}
