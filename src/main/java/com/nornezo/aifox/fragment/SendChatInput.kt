package com.nornezo.aifox.fragment

import app.preset.Preset
import com.nornezo.aifox.model.ChatInput
import com.nornezo.aifox.model.InputType

suspend fun sendChatInput(fragment: GirlsChatFragment, preset: Preset) {
    fragment.getChatRequestCheck()
        .sendChatMessageInStreamMode(
            ChatInput(
                fragment.getChatRequestCheck().getBotId(), InputType.ACTION,
                action = preset
            )
        )
}
