package robot

/** Posted when the chat screen is left for the first time. */
data class AdStorage(val firstExit: Boolean)
