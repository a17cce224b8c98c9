package app.robot

/** EventBus event: subscription product details loaded (the number queried). */
data class IntValue(val value: Int)
