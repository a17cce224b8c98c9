// Stand-in for the next-gen Google Mobile Ads SDK (not served here): where a loaded ad came from; the blank ads' info is empty.
package com.google.android.libraries.ads.mobile.sdk.common

class ResponseInfo(
    val responseId: String? = null,
    val adapterClassName: String? = null,
    val adSourceResponses: List<AdSourceResponseInfo> = emptyList(),
    val loadedAdSourceResponseInfo: AdSourceResponseInfo? = null
)
