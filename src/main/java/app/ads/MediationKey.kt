package app.ads

import ad.request.AdCallback

internal data class MediationKey(@JvmField val left: AdSlotKey, @JvmField val right: AdSlotKey, val key: String, val label: String?, val format: AdCallback)
