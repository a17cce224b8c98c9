package app.ads

import ad.request.AdCallback

data class MediationKey(val left: AdSlotKey, val right: AdSlotKey, val key: String, val label: String?, val format: AdCallback)
