package app.player

/** VoicePlayer's membership gate: a member is a user with a paid subscription (ChatConfig.isSupported). */
object MembershipChecker {
    @JvmStatic
    fun isMember(subscribed: Boolean): Boolean = subscribed
}
