package ad.request

/** Names an ad event for reports: the unit id, the network (or request) and a tag. */
data class AdCallback @JvmOverloads constructor(
    @JvmField val id: String = "",
    @JvmField val network: String = "",
    @JvmField val tag: String = ""
) {
    val groupName: String get() = id
    val adUnitKey: String get() = network
    val sessionTag: String get() = tag
}
