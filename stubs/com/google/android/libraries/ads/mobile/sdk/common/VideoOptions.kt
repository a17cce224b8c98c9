// Stand-in for the next-gen Google Mobile Ads SDK (not served here): video settings of a native request.
package com.google.android.libraries.ads.mobile.sdk.common

class VideoOptions private constructor(val startMuted: Boolean) {

    class Builder {
        private var startMuted = true

        fun setStartMuted(startMuted: Boolean): Builder = apply { this.startMuted = startMuted }

        fun build(): VideoOptions = VideoOptions(startMuted)
    }
}
