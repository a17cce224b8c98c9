package com.nornezo.aifox.model

import com.google.gson.annotations.SerializedName

data class Inspiration(
    @SerializedName("options")
    val options: List<InspirationOption>
) {
    val optionTexts: List<String>
        get() = options.map { it.text }
}
