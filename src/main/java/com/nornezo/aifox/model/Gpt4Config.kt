package com.nornezo.aifox.model

import androidx.annotation.Keep

@Keep
data class Gpt4Config(
    var chatGpt4oOpen: Boolean = false,
)
