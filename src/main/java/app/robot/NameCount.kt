package app.robot

data class NameCount(val title: String, val size: Int)
