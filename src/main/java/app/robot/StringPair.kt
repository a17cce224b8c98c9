package app.robot

data class StringPair(
    val key: String,
    val value: String
)
