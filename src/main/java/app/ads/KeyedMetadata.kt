package app.ads

import ad.adapter.AdRequest2
import ad.request.AdPlacement

internal data class KeyedMetadata(
    val key: AdRequest2,
    val metadata: AdPlacement?,
)
