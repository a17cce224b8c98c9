package ad.adapter

import android.content.Context
import ad.request.NativeAdLayout
import ad.request.NativeAdViews

/** A plugin that builds native ad views from a layout. */
interface NativeViewPlugin {
    fun createView(context: Context, layout: NativeAdLayout): NativeAdViews?
}
