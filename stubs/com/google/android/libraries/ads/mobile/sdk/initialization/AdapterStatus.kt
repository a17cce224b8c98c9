// Stand-in for the next-gen Google Mobile Ads SDK (not served here): one adapter's initialization state.
package com.google.android.libraries.ads.mobile.sdk.initialization

class AdapterStatus(val initializationState: InitializationState, val latency: Long, val description: String) {

    enum class InitializationState { COMPLETE, FAILED, TIMED_OUT }
}
