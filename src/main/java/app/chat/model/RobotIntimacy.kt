package app.chat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.ui.AffinityLevels
import kotlin.Pair

@Entity(tableName = "t_robot_intimacy")
data class RobotIntimacy(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var rowId: Long,
    @ColumnInfo(name = "mapRobotID") var robotId: Int,
    @ColumnInfo(name = "name") var name: String,
    @ColumnInfo(name = "qmd") var intimacyValue: Int
) {

    val currentLevel: Int
        get() {
            val currentLevel = level
            return if (currentLevel - 2 < 0) {
                0
            } else {
                AffinityLevels.levels[level - 2].requiredPoints
            }
        }

    fun getLevelForValue(value: Int): Int {
        return AffinityLevels.levelForPoints(value)
    }

    val level: Int
        get() {
            return getLevelForValue(intimacyValue)
        }

    val levelThreshold: Int
        get() {
            val currentLevel = level
            return if (currentLevel >= 10) {
                AffinityLevels.levels.last().requiredPoints
            } else {
                AffinityLevels.levels[currentLevel - 1].requiredPoints
            }
        }

    // Returns null if level is unchanged; true if level up; false if level down.
    fun getLevelStateAfter(delta: Int): Boolean? {
        val levelAfter = getLevelForValue(intimacyValue + delta)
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
            val progressPoints = intimacyValue - currentLevel
            return Pair(totalPoints, progressPoints)
        }
}
