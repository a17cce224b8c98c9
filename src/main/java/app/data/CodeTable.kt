package app.data

import app.robot.RobotRepository

/**
 * Codes (mapRobotId) of the built-in robots: -1, -2, ... in the order of RobotRepository's list,
 * keyed by robot name (as RobotRepository.writeRobotsToFile writes them out)
 */
object CodeTable {

    val instance: CodeTable get() = this

    private val codes: Map<String, Int> by lazy {
        RobotRepository.initCache()
        val table = LinkedHashMap<String, Int>()
        var counter = 0
        for (robot in RobotRepository.cache!!.robotList) {
            table[robot.name] = --counter
        }
        table
    }

    fun getCode(name: String): Int = codes[name] ?: 0

    fun getAllCodes(): Map<String, Int> = codes
}
