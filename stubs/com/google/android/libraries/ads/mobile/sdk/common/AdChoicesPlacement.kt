// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the corner of a native ad that holds the AdChoices icon.
package com.google.android.libraries.ads.mobile.sdk.common

enum class AdChoicesPlacement { BOTTOM_RIGHT }
