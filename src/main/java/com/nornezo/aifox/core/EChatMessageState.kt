package com.nornezo.aifox.core

enum class EChatMessageState {
    SENDING, SENT, RECEIVING, RECEIVED, ERROR
}
