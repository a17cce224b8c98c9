package app.robot

/** EventBus event: diamond product details loaded (the number queried). */
data class ProductQueryEvent(val value: Int)
