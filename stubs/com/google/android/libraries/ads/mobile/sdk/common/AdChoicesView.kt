// Stand-in for the next-gen Google Mobile Ads SDK (not served here): the AdChoices icon's place in a native ad: a plain FrameLayout.
package com.google.android.libraries.ads.mobile.sdk.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdChoicesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
