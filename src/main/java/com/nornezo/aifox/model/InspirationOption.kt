package com.nornezo.aifox.model

import com.google.gson.annotations.SerializedName

data class InspirationOption(
    @SerializedName("text")
    val text: String
)
