// Stand-in for the next-gen Google Mobile Ads SDK (not served here): where a picture-in-picture ad stays on screen.
package com.google.android.libraries.ads.mobile.sdk.pip

enum class PictureInPictureAdPresentationScope { APPLICATION, SCREEN }
