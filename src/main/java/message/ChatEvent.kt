package message

import com.nornezo.aifox.model.ChatInput

/** A chat input (text, gift or action) handed to the chat screen to be sent in stream mode. */
class ChatEvent(val input: ChatInput)
