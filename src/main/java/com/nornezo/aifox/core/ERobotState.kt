package com.nornezo.aifox.core

enum class ERobotState {
    SENDING, WAITING, ERROR, ONLINE, UNKNOWN
}
