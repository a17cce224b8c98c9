package app.robot

/** EventBus event: a diamond purchase went through. */
data class IntHolder(val value: Int)
