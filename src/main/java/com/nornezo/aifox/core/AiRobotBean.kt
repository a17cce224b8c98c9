package com.nornezo.aifox.core

import androidx.annotation.Keep

@Keep
data class AiRobotBean(
    val id: String,
    val preset: String
)
