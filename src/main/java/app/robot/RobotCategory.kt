package app.robot

/**
 * A robot category tab: the string resource id of its name, and its robot count
 */
data class RobotCategory(val id: Int, val count: Int)
