package dao

import app.chat.model.NovelShowItem
import com.nornezo.aifox.core.NovelMessage

interface NovelMessageDao {

    fun loadMessages(novelId: String): List<NovelShowItem>

    fun delete(vararg notes: NovelShowItem)

    fun countMessages(novelId: String, messageType: NovelMessage): Int

    fun insert(novelShowItem: NovelShowItem): Long

    fun getMessages(novelId: String): List<NovelShowItem> = loadMessages(novelId)

    fun countChapters(novelId: String): Int = countMessages(novelId, NovelMessage.CHAPTER)
}
