package app.robot

import settings.ChatLimits
import settings.ChatSettings
import app.util.StringDecoder

object ChatConfig {
    var enabled = AppConfig.isEnabled()

    var config: ChatSettings = ChatSettings(ChatLimits(), 100)

    init {
        // Decoded values are not used.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        config.reload()
    }

    fun isSupported(): Boolean {
        return true
    }
}
