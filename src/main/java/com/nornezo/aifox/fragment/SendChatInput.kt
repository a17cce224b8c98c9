package com.nornezo.aifox.fragment

import app.preset.Preset
import com.nornezo.aifox.model.ChatInput

suspend fun sendChatInput(fragment: GirlsChatFragment, preset: Preset) {
    GirlsChatFragment.getChatRequestForLoad(fragment)
        .sendChatMessageInStreamMode(
            ChatInput.create(
                GirlsChatFragment.getChatRequestForLoad(fragment).botId,
                preset
            )
        )
}
