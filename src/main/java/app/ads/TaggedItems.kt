package app.ads

import app.config2.AdConfig2

internal data class TaggedItems(
    val owner: MediationResult,
    val metadata: AdConfig2,
    val label: String,
    val items: List<Any?>,
)
