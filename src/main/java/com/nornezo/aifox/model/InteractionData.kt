package com.nornezo.aifox.model

import com.google.gson.annotations.SerializedName

data class InteractionData(
    @SerializedName("analysis")
    val analysis: Analysis?,
    @SerializedName("event_script")
    val eventScript: List<EventScriptItem>?,
    @SerializedName("interaction_assessment")
    val interactionAssessment: InteractionAssessment? = null
)
