package app.chat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.nornezo.aifox.core.NovelMessage
import com.nornezo.aifox.core.NovelMessageState

import java.sql.Date

@Entity(tableName = "novel_show_item")
data class NovelShowItem(
    @ColumnInfo(name = "id")
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    @ColumnInfo(name = "novelId")
    var novelId: String,
    @ColumnInfo(name = "type")
    var type: NovelMessage,
    @ColumnInfo(name = "userName")
    var userName: String?,
    @ColumnInfo(name = "message")
    var message: String?,

    @ColumnInfo(name = "head")
    var head: String?,
    @ColumnInfo(name = "currentSel")
    var currentSel: String?,
    @ColumnInfo(name = "state")
    var state: NovelMessageState = NovelMessageState.loaded,

    @ColumnInfo(name = "createTime")
    var createTime: Date,

    @Ignore
    var isSelected: Boolean = false
) {
    constructor() : this(
        0, "", NovelMessage.MESSAGE, "", "", "", "", NovelMessageState.loaded,
        Date(System.currentTimeMillis()), false
    )

    companion object {
        // The names NovelData builds its items with
        operator fun invoke(
            type: NovelMessage, brainValue: String, message: String?, state: NovelMessageState,
            createTime: Date, character: String? = null
        ): NovelShowItem = NovelShowItem(0, brainValue, type, character, message, null, null, state, createTime)
    }
}
