// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the media (image or video) of a native ad.
package com.google.android.libraries.ads.mobile.sdk.nativead

class MediaContent
