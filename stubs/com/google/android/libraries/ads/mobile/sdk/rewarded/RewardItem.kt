// Stand-in for the next-gen Google Mobile Ads SDK (not served here): what a rewarded ad hands out when shown (the callers read nothing from it).
package com.google.android.libraries.ads.mobile.sdk.rewarded

class RewardItem
