// Stand-in for the next-gen Google Mobile Ads SDK (not served here): why a load failed (the stand-in's loads never fail).
package com.google.android.libraries.ads.mobile.sdk.common

class LoadAdError(code: Int, message: String, domain: String) : AdError(code, message, domain)
