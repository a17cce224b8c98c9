package app.robot

import com.nornezo.aifox.model.MessageGpt

data class ChatStreamOptions(
    val messages: List<MessageGpt>,
    val maxTokens: Int? = null,
    val onChunk: (content: String, isFinished: Boolean) -> Unit,
    val onError: (Throwable) -> Unit,
    val streaming: Boolean,

    val onStart: (() -> Unit)? = null,
    val onFinish: (() -> Unit)? = null,
    val cancellable: Boolean = false
)
