package dao

import androidx.room.w_2
import app.chat.model.NovelChapter
import app.util.StringDecoder
import w6.f_2

internal class ChatMessageDeletionAdapter : w_2<NovelChapter>() {
    override fun b(): String = StringDecoder.decode(byteArrayOf(),
        byteArrayOf())

    override fun a(statement: f_2, entity: NovelChapter) {
        statement.e(1, entity.idValue.toLong())
    }

}
