package app.robot

data class KeyValuePair(
    val key: String,
    var value: String
)
