package com.nornezo.aifox.database.entity

enum class NovelType {
    ROBOT, USER, SELECT
}
