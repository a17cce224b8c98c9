package com.nornezo.aifox.model

import androidx.annotation.Keep

@Keep
data class MessageGpt(val role: String, var content: String?, var bot_id: Int? = null)
