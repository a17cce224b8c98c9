package app.robot

import settings.ChatLimits
import settings.ChatSettings
import app.util.StringDecoder

object ChatConfig {
    @JvmField
    val instance = this

    @JvmStatic
    fun getInstance() = this

    var enabled = AppPrefs.isVipCached()

    var config: ChatSettings = ChatSettings(ChatLimits(), 100)

    init {
        // Decoded values are not used.
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        config.reload()
    }

    /** Whether the user has a paid subscription, as recorded by the billing code (AppPrefs.setSubscriptionActive). */
    @JvmStatic
    fun isSupported(): Boolean {
        return AppPrefs.isSubscriptionActive()
    }

    val isSupported: Boolean
        @JvmName("isSupportedValue") get() = isSupported()
}
