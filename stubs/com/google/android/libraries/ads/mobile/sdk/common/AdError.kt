// Stand-in for the next-gen Google Mobile Ads SDK (not served here): an error with its code, message and domain.
package com.google.android.libraries.ads.mobile.sdk.common

open class AdError(val code: Int, val message: String, val domain: String)
