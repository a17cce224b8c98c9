package com.nornezo.aifox.core

import android.content.Context

import app.data.CodeTable

import app.robot.GeminiService as ChatRepository

class ChatBotExclusiveAdder(private val id: String, private val title: String, private val context: Context) {
    suspend fun add() {
        // Bots without a registered code get no exclusive session
        val botId = CodeTable.getAllCodes()[id] ?: return
        val session = ChatRepository.createSession(
            robotId = id,
            sessionId = 0,
            botId = botId,
            girlMode = true
        )
        session.createNotificationMessage(title, context)
    }
}
