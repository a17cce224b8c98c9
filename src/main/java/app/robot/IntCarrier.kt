package app.robot

/** EventBus event: the diamond balance changed (the new count). */
data class IntCarrier(val value: Int)
