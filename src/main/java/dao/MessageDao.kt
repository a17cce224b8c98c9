package dao

import app.chat.model.NovelChapter

interface MessageDao {

    fun insertMessage(message: NovelChapter): Long

    fun deleteMessages(vararg messages: NovelChapter)

    fun getMessages(novelId: String): List<NovelChapter>

    fun insert(chapter: NovelChapter): Long = insertMessage(chapter)

    fun getChapters(novelId: String): List<NovelChapter> = getMessages(novelId)
}
