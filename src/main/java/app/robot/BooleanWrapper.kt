package app.robot

/** EventBus event: a chat page's input is up (true: the home screen hides its bottom bar) or down. */
data class BooleanWrapper(val value: Boolean)
