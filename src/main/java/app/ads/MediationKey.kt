package app.ads

import ad.request.AdCallback

internal data class MediationKey(val left: AdSlotKey, val right: AdSlotKey, val key: String, val label: String?, val format: AdCallback)
