package ad.adapter

import com.evmenex.vanix.platform.LoadFailureKind

/** Outcome of a preload request. */
interface RequestCallback {
    fun onLoaded()

    fun onFailure(message: String, kind: LoadFailureKind)

    fun onExhausted()
}
