package ad.request

/** Placement, ad unit and label of an ad event: the same key as [AdCallback]. */
typealias AdSource = AdCallback
