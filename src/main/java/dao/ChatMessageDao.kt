package dao

import androidx.room.RoomDatabase
import androidx.room.util.c_2
import androidx.room.util.p_2
import androidx.room.w_2
import androidx.room.y_2
import app.data.Converters
import app.chat.model.NovelChapter
import app.util.StringDecoder
import com.nornezo.aifox.core.EChatMessageState
import com.nornezo.aifox.core.EChatMessageThumbState
import com.nornezo.aifox.database.entity.NovelType
import schema.Migration
import w6.f_2
import java.sql.Date

internal class ChatMessageDao(
    private val __db: RoomDatabase,
) : MessageDao {
    private val __converters: Converters = Converters()

    private val __insertAdapterOfNovelChapter: y_2<NovelChapter>

    private val __deleteAdapterOfNovelChapter: w_2<NovelChapter>

    init {
        this.__insertAdapterOfNovelChapter = object : y_2<NovelChapter>() {
            override fun b(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

            @Suppress("NAME_SHADOWING")
            override fun a(statement: f_2, entity: NovelChapter) {
                statement.e(1, entity.idValue.toLong())
                statement.o0(2, entity.novelKey)
                statement.o0(3, entity.titleText)
                val _tmp: String? = __converters.novelTypeToString(entity.typeValue)
                if (_tmp == null) {
                    statement.g(4)
                } else {
                    statement.o0(4, _tmp)
                }
                val _tmp_1: String? = __converters.messageStateToString(entity.sendStatus)
                if (_tmp_1 == null) {
                    statement.g(5)
                } else {
                    statement.o0(5, _tmp_1)
                }
                val _tmp_2: Long? = __converters.dateToTimestamp(entity.createdAt)
                if (_tmp_2 == null) {
                    statement.g(6)
                } else {
                    statement.e(6, _tmp_2)
                }
                val _tmp_3: String? = __converters.thumbStateToString(entity.thumbStatus)
                if (_tmp_3 == null) {
                    statement.g(7)
                } else {
                    statement.o0(7, _tmp_3)
                }
            }
        }
        this.__deleteAdapterOfNovelChapter = ChatMessageDeletionAdapter()
    }

    public override fun insertMessage(message: NovelChapter): Long {
        val _result: Long = c_2.h(__db, false, true) { _connection ->
            return@h __insertAdapterOfNovelChapter.f(_connection, message)
        }
        return _result
    }

    public override fun deleteMessages(vararg messages: NovelChapter): Unit {
        val _result: Unit = c_2.h(__db, false, true) { _connection ->
            __deleteAdapterOfNovelChapter.e(_connection, messages)
        }
        return _result
    }

    public override fun getMessages(novelId: String): List<NovelChapter> {
        val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val _result: List<NovelChapter> = c_2.h(__db, true, false) { _connection ->
            @Suppress("NAME_SHADOWING")
            val _stmt: f_2 = _connection.e0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.o0(_argIndex, novelId)
                val _columnIndexOfIdValue: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfNovelKey: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfTitleText: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfTypeValue: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfSendStatus: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfCreatedAt: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfThumbStatus: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _result: MutableList<NovelChapter> = mutableListOf<NovelChapter>()
                while (_stmt.d0()) {
                    val _tmpIdValue: Int
                    _tmpIdValue = _stmt.getLong(_columnIndexOfIdValue).toInt()
                    val _tmpNovelKey: String
                    _tmpNovelKey = _stmt.W0(_columnIndexOfNovelKey)
                    val _tmpTitleText: String
                    _tmpTitleText = _stmt.W0(_columnIndexOfTitleText)
                    val _tmpTypeValue: NovelType
                    val _tmp: String?
                    if (_stmt.isNull(_columnIndexOfTypeValue)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.W0(_columnIndexOfTypeValue)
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
                        _tmp_2 = _stmt.W0(_columnIndexOfSendStatus)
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
                        _tmp_6 = _stmt.W0(_columnIndexOfThumbStatus)
                    }
                    val _tmp_7: EChatMessageThumbState? = __converters.stringToThumbState(_tmp_6)
                    if (_tmp_7 == null) {
                        throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString())
                    } else {
                        _tmpThumbStatus = _tmp_7
                    }
                    _result.add(NovelChapter(_tmpIdValue,_tmpNovelKey,_tmpTitleText,_tmpTypeValue,_tmpSendStatus,_tmpCreatedAt,_tmpThumbStatus))
                }
                return@h _result
            } finally {
                _stmt.close()
            }
        }
        return _result
    }

    public companion object {
        public fun getMigrations(): List<Migration<*>> = emptyList()
    }
}
