package app.chat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.nornezo.aifox.core.EChatMessageState
import com.nornezo.aifox.core.EChatMessageThumbState
import com.nornezo.aifox.database.entity.NovelType
import java.sql.Date

@Entity(tableName = "novel_chapter")
data class NovelChapter(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id") var chapterId: Int,
    @ColumnInfo(name = "novelId") var novelId: String,
    @ColumnInfo(name = "title") var title: String,
    @ColumnInfo(name = "type") var type: NovelType = NovelType.ROBOT,
    @ColumnInfo(name = "sendState") var sendState: EChatMessageState,
    @ColumnInfo(name = "createTime") val createTime: Date,
    @ColumnInfo(name = "thumbState") var thumbState: EChatMessageThumbState = EChatMessageThumbState.THUMB_NONE,
) {
    companion object {
        // The names NovelData builds its chapters with
        operator fun invoke(
            bookName: String, title: String, type: NovelType, state: EChatMessageState,
            createTime: Date, thumbType: EChatMessageThumbState
        ): NovelChapter = NovelChapter(0, bookName, title, type, state, createTime, thumbType)
    }
}
