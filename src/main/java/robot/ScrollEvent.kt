package robot

/** Asks the chat list to scroll to the item at [position]. */
class ScrollEvent(private val position: Int) {
    fun getPosition(): Int = position
}
