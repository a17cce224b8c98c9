package chat

/** Told to the chat screen when the messages of robot [robotId] changed and the list is to be redrawn. */
class ChatUpdate(val robotId: String)
