// Stand-in for the Google Mobile Ads mediation API that the next-gen SDK ships for adapters (not served here): an error with its code, message and domain.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String, val domain: String)

class VersionInfo(val majorVersion: Int, val minorVersion: Int, val microVersion: Int)
