// Stand-in for the next-gen Google Mobile Ads SDK (not served here): how a picture-in-picture ad is shown.
package com.google.android.libraries.ads.mobile.sdk.pip

class PictureInPictureAdOptions private constructor(val presentationScope: PictureInPictureAdPresentationScope?) {

    class Builder {
        private var presentationScope: PictureInPictureAdPresentationScope? = null

        fun setPresentationScope(scope: PictureInPictureAdPresentationScope): Builder =
            apply { presentationScope = scope }

        fun build(): PictureInPictureAdOptions = PictureInPictureAdOptions(presentationScope)
    }
}
