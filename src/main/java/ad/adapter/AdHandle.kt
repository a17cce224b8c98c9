package ad.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import com.evmenex.vanix.api.PipScope
import com.evmenex.vanix.config.FullscreenConfig
import ad.request.AdPlacement
import ad.request.NativeAdViews

/** A loaded ad of a platform: shows it full screen, in picture-in-picture or in a native view. */
interface AdHandle {
    fun getExpiryTime(): Long

    fun snapshotState(): Snapshot

    fun getAdUnitId(): String

    fun show(activity: Activity, config: FullscreenConfig?, placement: AdPlacement?, listener: AdEventListener)

    fun showPip(activity: Activity, scope: PipScope, pipListener: PipListener)

    fun hidePip()

    fun destroy()

    fun createView(context: Context, listener: AdListener, views: NativeAdViews?): View?
}
