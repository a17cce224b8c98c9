// Stand-in for the next-gen Google Mobile Ads SDK (not served here): what MobileAds.initialize reports, per adapter class name.
package com.google.android.libraries.ads.mobile.sdk.initialization

class InitializationStatus(val adapterStatusMap: Map<String, AdapterStatus>, val totalLatency: Long)
