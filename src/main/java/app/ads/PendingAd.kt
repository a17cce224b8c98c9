package app.ads

import android.app.Activity

/** A native ad promised to [activity] for [placementId]; [networkKeys] are the networks that can fill it. */
internal class PendingAd(val activity: Activity, val placementId: String, val networkKeys: Set<String>)
