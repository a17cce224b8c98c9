package com.nornezo.aifox.model

import androidx.annotation.Keep

@Keep
data class GptError(
    val code: String,
    val message: String,
    val type: String
)
