package dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import app.data.Converters
import app.chat.model.NovelChapter
import app.util.StringDecoder
import com.nornezo.aifox.core.EChatMessageState
import com.nornezo.aifox.core.EChatMessageThumbState
import com.nornezo.aifox.database.entity.NovelType
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement
import java.sql.Date

internal class ChatMessageDao(
    private val __db: RoomDatabase,
) : MessageDao {
    private val __converters: Converters = Converters()

    private val __insertAdapterOfNovelChapter: EntityInsertAdapter<NovelChapter>

    private val __deleteAdapterOfNovelChapter: EntityDeleteOrUpdateAdapter<NovelChapter>

    init {
        this.__insertAdapterOfNovelChapter = object : EntityInsertAdapter<NovelChapter>() {
            override fun createQuery(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            @Suppress("NAME_SHADOWING")
            override fun bind(statement: SQLiteStatement, entity: NovelChapter) {
                statement.bindLong(1, entity.chapterId.toLong())
                statement.bindText(2, entity.novelId)
                statement.bindText(3, entity.title)
                val _tmp: String? = __converters.novelTypeToString(entity.type)
                if (_tmp == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmp)
                }
                val _tmp_1: String? = __converters.messageStateToString(entity.sendState)
                if (_tmp_1 == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmp_1)
                }
                val _tmp_2: Long? = __converters.dateToTimestamp(entity.createTime)
                if (_tmp_2 == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindLong(6, _tmp_2)
                }
                val _tmp_3: String? = __converters.thumbStateToString(entity.thumbState)
                if (_tmp_3 == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmp_3)
                }
            }
        }
        this.__deleteAdapterOfNovelChapter = ChatMessageDeletionAdapter()
    }

    public override fun insertMessage(message: NovelChapter): Long {
        val _result: Long = performBlocking(__db, false, true) { _connection ->
            return@performBlocking __insertAdapterOfNovelChapter.insertAndReturnId(_connection, message)
        }
        return _result
    }

    public override fun deleteMessages(vararg messages: NovelChapter): Unit {
        val _result: Unit = performBlocking(__db, false, true) { _connection ->
            __deleteAdapterOfNovelChapter.handleMultiple(_connection, messages)
        }
        return _result
    }

    public override fun getMessages(novelId: String): List<NovelChapter> {
        val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val _result: List<NovelChapter> = performBlocking(__db, true, false) { _connection ->
            @Suppress("NAME_SHADOWING")
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindText(_argIndex, novelId)
                val _columnIndexOfIdValue: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfNovelKey: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfTitleText: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfTypeValue: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfSendStatus: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfThumbStatus: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _result: MutableList<NovelChapter> = mutableListOf<NovelChapter>()
                while (_stmt.step()) {
                    val _tmpIdValue: Int
                    _tmpIdValue = _stmt.getLong(_columnIndexOfIdValue).toInt()
                    val _tmpNovelKey: String
                    _tmpNovelKey = _stmt.getText(_columnIndexOfNovelKey)
                    val _tmpTitleText: String
                    _tmpTitleText = _stmt.getText(_columnIndexOfTitleText)
                    val _tmpTypeValue: NovelType
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfTypeValue)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getText(_columnIndexOfTypeValue)
                    }
                    val _tmp_1: NovelType? = __converters.stringToNovelType(_tmp)
                    if (_tmp_1 == null) {
                        throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString())
                    } else {
                        _tmpTypeValue = _tmp_1
                    }
                    val _tmpSendStatus: EChatMessageState
                    val _tmp_2: String?
                    if (_stmt.isNull(_columnIndexOfSendStatus)) {
                        _tmp_2 = null
                    } else {
                        _tmp_2 = _stmt.getText(_columnIndexOfSendStatus)
                    }
                    val _tmp_3: EChatMessageState? = __converters.stringToMessageState(_tmp_2)
                    if (_tmp_3 == null) {
                        throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString())
                    } else {
                        _tmpSendStatus = _tmp_3
                    }
                    val _tmpCreatedAt: Date
                    val _tmp_4: Long?
                    if (_stmt.isNull(_columnIndexOfCreatedAt)) {
                        _tmp_4 = null
                    } else {
                        _tmp_4 = _stmt.getLong(_columnIndexOfCreatedAt)
                    }
                    val _tmp_5: Date? = __converters.timestampToDate(_tmp_4)
                    if (_tmp_5 == null) {
                        throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString())
                    } else {
                        _tmpCreatedAt = _tmp_5
                    }
                    val _tmpThumbStatus: EChatMessageThumbState
                    val _tmp_6: String?
                    if (_stmt.isNull(_columnIndexOfThumbStatus)) {
                        _tmp_6 = null
                    } else {
                        _tmp_6 = _stmt.getText(_columnIndexOfThumbStatus)
                    }
                    val _tmp_7: EChatMessageThumbState? = __converters.stringToThumbState(_tmp_6)
                    if (_tmp_7 == null) {
                        throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString())
                    } else {
                        _tmpThumbStatus = _tmp_7
                    }
                    _result.add(NovelChapter(_tmpIdValue,_tmpNovelKey,_tmpTitleText,_tmpTypeValue,_tmpSendStatus,_tmpCreatedAt,_tmpThumbStatus))
                }
                return@performBlocking _result
            } finally {
                _stmt.close()
            }
        }
        return _result
    }

    public companion object {
        public fun getMigrations(): List<KClass<*>> = emptyList()
    }
}
