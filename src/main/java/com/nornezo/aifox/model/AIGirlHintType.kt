package com.nornezo.aifox.model

enum class AIGirlHintType {
    ResponseHint, TipHint, ViolationHint
}
