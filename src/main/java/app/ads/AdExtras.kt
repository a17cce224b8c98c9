package app.ads

/** Extra settings of an [AdUnitConfig]; none are read yet. */
class AdExtras
