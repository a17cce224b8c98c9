// Stand-in for the next-gen Google Mobile Ads SDK (not served here): what a preloader loads, and how many ads it keeps.
package com.google.android.libraries.ads.mobile.sdk.common

class PreloadConfiguration(val request: AdRequest, val bufferSize: Int)
