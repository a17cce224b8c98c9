package app.robot

/** EventBus event: the billing code posts it when a subscription succeeds (screens reload their locked content). */
data class IntWrapper(val value: Int)
