package app.chat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.ui.AffinityLevels
import kotlin.Pair

@Entity(tableName = "t_robot_intimacy")
data class RobotIntimacy(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var rowKey: Long,
    @ColumnInfo(name = "mapRobotID") var mappedRobotId: Int,
    @ColumnInfo(name = "name") var robotName: String,
    @ColumnInfo(name = "qmd") var intimacyPoints: Int
) {

    val currentLevel: Int
        get() {
            val currentLevel = level
            return if (currentLevel - 2 < 0) {
                0
            } else {
                AffinityLevels.LEVELS[level - 2].threshold
            }
        }

    fun getLevelForValue(value: Int): Int {
        return AffinityLevels.INSTANCE.levelFor(value)
    }

    val level: Int
        get() {
            return getLevelForValue(intimacyPoints)
        }

    val levelThreshold: Int
        get() {
            val currentLevel = level
            return if (currentLevel >= 10) {
                AffinityLevels.LEVELS.last().threshold
            } else {
                AffinityLevels.LEVELS[currentLevel - 1].threshold
            }
        }

    // Returns null if level is unchanged; true if level up; false if level down.
    fun getLevelStateAfter(delta: Int): Boolean? {
        val levelAfter = getLevelForValue(intimacyPoints + delta)
        val levelDifference = levelAfter - level
        return when (levelDifference) {
            -1 -> false
            0 -> null
            1 -> true
            else -> null
        }
    }

    val levelProgress: Pair<Int, Int>
        get() {
            val totalPoints = levelThreshold - currentLevel
            val progressPoints = intimacyPoints - currentLevel
            return Pair(totalPoints, progressPoints)
        }
}
