package com.nornezo.aifox.model

import com.google.gson.annotations.SerializedName

data class InteractionAssessment(
    @SerializedName("accepted")
    val accepted: Boolean = false,
    @SerializedName("reaction_type")
    val reactionType: String = "",
    @SerializedName("xp_multiplier")
    val xpMultiplier: Double = 1.0,
    @SerializedName("user_action")
    val userAction: String = "",
    @SerializedName("reason")
    val reason: String = ""
)
