package app.robot

/** A novel category tab: [depth] is the string resource id of its name, which novels are filed under. */
data class Category(val depth: Int)
