package app.preset

data class Preset(
    val width: Int,
    val height: Int,
    val offsetX: Int,
    val offsetY: Int,
    val spacing: Int,
    val steps: Int,
    var key: String,
)
