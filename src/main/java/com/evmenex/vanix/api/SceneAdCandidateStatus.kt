package com.evmenex.vanix.api

enum class SceneAdCandidateStatus {
    COOLDOWN, INITIALIZING, LOADING, QUEUED
}
