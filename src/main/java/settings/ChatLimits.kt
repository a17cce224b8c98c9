package settings

/** Bounds of the chat energy (stamina) kept by [ChatSettings]. */
class ChatLimits(val min: Int = 0) {
    fun clamp(value: Int): Int = if (value < min) min else value
}
