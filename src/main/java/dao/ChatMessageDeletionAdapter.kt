package dao

import androidx.room.EntityDeleteOrUpdateAdapter
import app.chat.model.NovelChapter
import app.util.StringDecoder
import androidx.sqlite.SQLiteStatement

internal class ChatMessageDeletionAdapter : EntityDeleteOrUpdateAdapter<NovelChapter>() {
    override fun createQuery(): String = StringDecoder.decode(byteArrayOf(),
        byteArrayOf())

    override fun bind(statement: SQLiteStatement, entity: NovelChapter) {
        statement.bindLong(1, entity.chapterId.toLong())
    }

}
