package app.ads

/**
 * Simple wrapper to hold any object reference, which may be null.
 */
internal data class ValueWrapper(@JvmField val value: Any?)
