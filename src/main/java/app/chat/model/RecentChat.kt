package app.chat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import app.util.StringDecoder

@Entity(tableName = "t_chat_recent")
class RecentChat(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var recordId: Long,

    @ColumnInfo(name = "date")
    var date: String,

    @ColumnInfo(name = "mapRobotID")
    var mapRobotId: Int
) {
    // Destructuring support
    operator fun component1(): Long = recordId

    operator fun component2(): String = date

    operator fun component3(): Int = mapRobotId

    /**
     * Create a copy with optional overrides.
     */
    fun copyWith(
        recordId: Long = this.recordId,
        date: String = this.date,
        mapRobotId: Int = this.mapRobotId
    ): RecentChat {
        return RecentChat(
            recordId = recordId,
            date = date,
            mapRobotId = mapRobotId
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentChat) return false

        if (recordId != other.recordId) return false
        if (date != other.date) return false
        return mapRobotId == other.mapRobotId
    }

    override fun hashCode(): Int {
        var result = recordId.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + mapRobotId.hashCode()
        return result
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + recordId +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + date +
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) + mapRobotId + ")"
    }
}
