package com.nornezo.aifox.model

data class RobotMessageContent(
    val speech: String = "",
    val motion: String = "",
    val expression: String = ""
)
