package ad.request

import ad.adapter.AdEventListener

/** Events of an ad request: those of [AdEventListener], each ignored unless overridden. */
interface RequestEventListener : AdEventListener {
    override fun onFailed(reason: String) {}
    override fun onShown() {}
}
