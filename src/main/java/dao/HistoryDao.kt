package dao

import app.chat.model.RobotIntimacy

interface HistoryDao {

    fun insertProgress(entity: RobotIntimacy): Long

    fun getProgress(value: Int): RobotIntimacy?

    fun getOrCreateProgress(robotId: Int, robotName: String): RobotIntimacy =
        getProgress(robotId) ?: RobotIntimacy(0, robotId, robotName, 0).also { it.rowKey = insertProgress(it) }

    fun setProgress(robotId: Int, robotName: String, points: Int): Long =
        insertProgress(getOrCreateProgress(robotId, robotName).also { it.intimacyPoints = points })

    fun updateProgress(robotId: Int, robotName: String, points: Int, delta: Int): Long =
        setProgress(robotId, robotName, points + delta)

    fun getRobotIntimacy(robotId: Int): RobotIntimacy? = getProgress(robotId)

    /** Adds a robot's intimacy record once, starting at points + delta; an existing record stays. */
    fun addRobot(robotId: Int, robotName: String, points: Int, delta: Int): Long =
        getProgress(robotId)?.rowKey ?: updateProgress(robotId, robotName, points, delta)
}
