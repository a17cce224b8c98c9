package ad.request

sealed class Event {
    data class Message(val text: String) : Event()
    data object Idle : Event()
    data object Closed : Event()
}
