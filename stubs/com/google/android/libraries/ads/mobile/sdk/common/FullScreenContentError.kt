// Stand-in for the next-gen Google Mobile Ads SDK (not served here): why a full-screen ad could not be shown.
package com.google.android.libraries.ads.mobile.sdk.common

class FullScreenContentError(code: Int, message: String, domain: String) : AdError(code, message, domain)
