package com.nornezo.aifox.model

import com.google.gson.annotations.SerializedName

data class Analysis(
    @SerializedName("mood")
    val mood: String,

    @SerializedName("internal_thought")
    val internalThought: String
)
