package app.chat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.StringDecoder
import java.sql.Date

@Entity(tableName = "t_collect_girls")
class CollectedGirl(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var recordId: Int,

    @ColumnInfo(name = "robotId")
    var robotId: String,

    @ColumnInfo(name = "mapRobotID")
    var mapRobotId: Int,

    @ColumnInfo(name = "createTime")
    val createTime: Date
) {
    // Destructuring support
    operator fun component1(): Int = recordId

    operator fun component2(): String = robotId

    operator fun component3(): Int = mapRobotId

    operator fun component4(): Date = createTime

    /**
     * Create a copy with optional overrides.
     */
    fun copyWith(
        recordId: Int = this.recordId,
        robotId: String = this.robotId,
        mapRobotId: Int = this.mapRobotId,
        createTime: Date = this.createTime
    ): CollectedGirl {
        return CollectedGirl(
            recordId = recordId,
            robotId = robotId,
            mapRobotId = mapRobotId,
            createTime = createTime
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CollectedGirl) return false

        if (recordId != other.recordId) return false
        if (robotId != other.robotId) return false
        if (mapRobotId != other.mapRobotId) return false
        if (createTime != other.createTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = recordId.hashCode()
        result = 31 * result + robotId.hashCode()
        result = 31 * result + mapRobotId.hashCode()
        result = 31 * result + createTime.hashCode()
        return result
    }

    // Names the chat history reads
    val robotIdValue: String get() = robotId
    val mapRobotIdValue: Int get() = mapRobotId

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + recordId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + robotId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mapRobotId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + createTime + ")"
    }
}
