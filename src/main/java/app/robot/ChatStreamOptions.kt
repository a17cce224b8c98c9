package app.robot

import com.nornezo.aifox.model.MessageGpt

data class ChatStreamOptions(
    val messageList: List<MessageGpt>,
    val maxTokenCount: Int? = null,
    val chunkHandler: (content: String, isFinished: Boolean) -> Unit,
    val errorHandler: (Throwable) -> Unit,
    val isStreamingFlag: Boolean,

    val startHandler: (() -> Unit)? = null,
    val finishHandler: (() -> Unit)? = null,
    val isCancellableFlag: Boolean = false,
    val limitLength: Boolean = false
)
