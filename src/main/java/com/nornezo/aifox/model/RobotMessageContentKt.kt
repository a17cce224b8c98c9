@file:JvmName("RobotMessageContentKt")

package com.nornezo.aifox.model

import app.util.StringDecoder
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Locale

fun parseMessageContent(messageContent: String?): RobotMessageContent {
    val contentText = messageContent?.trim().orEmpty()
    if (contentText.isEmpty()) return RobotMessageContent()

    // Plain text that is not an event script list is used as speech
    val eventContent = runCatching {
        val type = object : TypeToken<List<EventScriptItem>>() {}.type
        Gson().fromJson<List<EventScriptItem>>(contentText, type)
    }.getOrNull()

    if (eventContent.isNullOrEmpty()) {
        return RobotMessageContent(speech = contentText)
    }

    return RobotMessageContent(
        speech = collectMatchingText(
            eventContent,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ),
        motion = collectMatchingText(eventContent, StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        expression = collectMatchingText(eventContent, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    )
}

fun collectMatchingText(list: List<EventScriptItem>, vararg eventTypes: String): String {
    val matched = list
        .filter { it.eventType.lowercase(Locale.ROOT) in eventTypes.toSet() }
        .map { it.rawContent.trim() }
        .filter { it.isNotEmpty() }
    return matched.joinToString(" ")
}
