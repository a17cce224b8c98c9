package app.chat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.sql.Date

@Entity(tableName = "unlock_image_record")
data class UnlockImageRecord(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    @ColumnInfo(name = "novelId")
    var novelId: String,
    @ColumnInfo(name = "mapRobotID")
    var mapRobotId: Int,
    @ColumnInfo(name = "url")
    var url: String,
    @ColumnInfo(name = "type")
    var type: String,
    @ColumnInfo(name = "createTime")
    var createTime: Date,
)
