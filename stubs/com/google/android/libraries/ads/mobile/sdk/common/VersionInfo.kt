// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the SDK version MobileAds.getVersion reports (0.0.0 here).
package com.google.android.libraries.ads.mobile.sdk.common

class VersionInfo(val majorVersion: Int, val minorVersion: Int, val microVersion: Int)
