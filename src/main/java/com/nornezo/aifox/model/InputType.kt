package com.nornezo.aifox.model

enum class InputType {
    DIALOGUE,
    ACTION,
    GIFT,
    SCENE
}
