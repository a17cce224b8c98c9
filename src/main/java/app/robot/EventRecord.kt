package app.robot

data class EventRecord(
    val name: String,
    val count: Int,
    val timestamp: Long,
)
