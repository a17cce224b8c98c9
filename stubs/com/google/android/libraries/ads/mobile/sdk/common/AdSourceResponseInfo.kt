// Stand-in for the next-gen Google Mobile Ads SDK (not served here): one ad source's part in a response.
package com.google.android.libraries.ads.mobile.sdk.common

import android.os.Bundle

class AdSourceResponseInfo(
    val adapterClassName: String,
    val instanceName: String,
    val credentials: Bundle,
    val adError: AdError?
)
