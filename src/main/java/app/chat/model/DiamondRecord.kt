package app.chat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nornezo.aifox.database.entity.DiamondTitle
import java.sql.Date

@Entity(tableName = "diamond_record")
data class DiamondRecord(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var recordId: Int,
    @ColumnInfo(name = "title") var title: DiamondTitle = DiamondTitle.AdReward,
    @ColumnInfo(name = "createTime") val createTime: Date,
    @ColumnInfo(name = "count") val count: Int,
) {

}
