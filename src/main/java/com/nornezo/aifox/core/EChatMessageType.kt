package com.nornezo.aifox.core

enum class EChatMessageType {
    USER, ROBOT, ROBOT_JSON, GUIDE, WELCOME, TIME, PROMPT, ContinueSaying, BotThought, BotAction, VIOLATION, NOTIFICATION, ActionRefuse, ACTION, Subscribe, MoveAd, Introduction, Gift
}
