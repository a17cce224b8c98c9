package app.chat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nornezo.aifox.database.entity.DiamondTitle
import java.sql.Date

@Entity(tableName = "diamond_record")
data class DiamondRecord(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var recordKey: Int,
    @ColumnInfo(name = "title") var diamondTitle: DiamondTitle = DiamondTitle.AdReward,
    @ColumnInfo(name = "createTime") val createdAt: Date,
    @ColumnInfo(name = "count") val recordCount: Int,
) {

}
