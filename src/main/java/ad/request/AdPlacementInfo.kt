package ad.request

/** Placement, ad unit and source of an ad event: the same key as [AdCallback]. */
typealias AdPlacementInfo = AdCallback
