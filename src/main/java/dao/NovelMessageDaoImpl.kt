package dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.chat.model.NovelShowItem
import app.data.Converters
import app.util.StringDecoder
import com.nornezo.aifox.core.NovelMessage
import com.nornezo.aifox.core.NovelMessageState
import java.sql.Date
import kotlin.reflect.KClass

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveRedundantQualifierName"])
public class NovelMessageDaoImpl(
  __db: RoomDatabase,
) : NovelMessageDao {
  private val __db: RoomDatabase

  private val __dateConverter: Converters = Converters()

  private val __insertAdapterOfNovelShowItem: EntityInsertAdapter<NovelShowItem>

  private val __deleteAdapterOfNovelShowItem: EntityDeleteOrUpdateAdapter<NovelShowItem>

  init {
    this.__db = __db
    this.__insertAdapterOfNovelShowItem = object : EntityInsertAdapter<NovelShowItem>() {
      protected override fun createQuery(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

      protected override fun bind(statement: SQLiteStatement, entity: NovelShowItem) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.novelId)
        statement.bindText(3, __NovelMessage_enumToString(entity.type))
        val _tmpUserName: String? = entity.userName
        if (_tmpUserName == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpUserName)
        }
        val _tmpMessage: String? = entity.message
        if (_tmpMessage == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpMessage)
        }
        val _tmpHead: String? = entity.head
        if (_tmpHead == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpHead)
        }
        val _tmpCurrentSel: String? = entity.currentSel
        if (_tmpCurrentSel == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpCurrentSel)
        }
        statement.bindText(8, __NovelMessageState_enumToString(entity.state))
        val _tmp: Long? = __dateConverter.dateToTimestamp(entity.createTime)
        if (_tmp == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp)
        }
      }
    }
    this.__deleteAdapterOfNovelShowItem = object : EntityDeleteOrUpdateAdapter<NovelShowItem>() {
      protected override fun createQuery(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

      protected override fun bind(statement: SQLiteStatement, entity: NovelShowItem) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override fun loadMessages(novelId: String): List<NovelShowItem> {
    val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    return performBlocking(__db, true, false) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _statement.bindText(_argIndex, novelId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val _columnIndexOfNovelId: Int = getColumnIndexOrThrow(_statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val _columnIndexOfUserName: Int = getColumnIndexOrThrow(_statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val _columnIndexOfMessage: Int = getColumnIndexOrThrow(_statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val _columnIndexOfHead: Int = getColumnIndexOrThrow(_statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val _columnIndexOfCurrentSel: Int = getColumnIndexOrThrow(_statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val _columnIndexOfState: Int = getColumnIndexOrThrow(_statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val _columnIndexOfCreateTime: Int = getColumnIndexOrThrow(_statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val _result: MutableList<NovelShowItem> = mutableListOf()
        while (_statement.step()) {
          val _item: NovelShowItem = NovelShowItem()
          val _tmpId: Int
          _tmpId = _statement.getLong(_columnIndexOfId).toInt()
          _item.id = _tmpId
          val _tmpNovelId: String
          _tmpNovelId = _statement.getText(_columnIndexOfNovelId)
          _item.novelId = _tmpNovelId
          val _tmpType: NovelMessage
          _tmpType = __NovelMessage_stringToEnum(_statement.getText(_columnIndexOfType))
          _item.type = _tmpType
          val _tmpUserName: String?
          if (_statement.isNull(_columnIndexOfUserName)) {
            _tmpUserName = null
          } else {
            _tmpUserName = _statement.getText(_columnIndexOfUserName)
          }
          _item.userName = _tmpUserName
          val _tmpMessage: String?
          if (_statement.isNull(_columnIndexOfMessage)) {
            _tmpMessage = null
          } else {
            _tmpMessage = _statement.getText(_columnIndexOfMessage)
          }
          _item.message = _tmpMessage
          val _tmpHead: String?
          if (_statement.isNull(_columnIndexOfHead)) {
            _tmpHead = null
          } else {
            _tmpHead = _statement.getText(_columnIndexOfHead)
          }
          _item.head = _tmpHead
          val _tmpCurrentSel: String?
          if (_statement.isNull(_columnIndexOfCurrentSel)) {
            _tmpCurrentSel = null
          } else {
            _tmpCurrentSel = _statement.getText(_columnIndexOfCurrentSel)
          }
          _item.currentSel = _tmpCurrentSel
          val _tmpState: NovelMessageState
          _tmpState = __NovelMessageState_stringToEnum(_statement.getText(_columnIndexOfState))
          _item.state = _tmpState
          val _tmpCreateTime: Date
          val _tmp: Long?
          if (_statement.isNull(_columnIndexOfCreateTime)) {
            _tmp = null
          } else {
            _tmp = _statement.getLong(_columnIndexOfCreateTime)
          }
          val _tmp_1: Date? = __dateConverter.timestampToDate(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
          } else {
            _tmpCreateTime = _tmp_1
          }
          _item.createTime = _tmpCreateTime
          _result.add(_item)
        }
        _result
      } finally {
        _statement.close()
      }
    }
  }

  public override fun delete(vararg notes: NovelShowItem): Unit {
    performBlocking(__db, false, true) { _connection ->
      __deleteAdapterOfNovelShowItem.handleMultiple(_connection, notes)
    }
  }

  public override fun countMessages(novelId: String, messageType: NovelMessage): Int {
    val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    return performBlocking(__db, true, false) { _connection ->
      val _statement: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _statement.bindText(_argIndex, novelId)
        _argIndex = 2
        _statement.bindText(_argIndex, __NovelMessage_enumToString(messageType))
        val _result: Int
        if (_statement.step()) {
          val _tmp: Int
          _tmp = _statement.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _statement.close()
      }
    }
  }

  public override fun insert(novelShowItem: NovelShowItem): Long = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfNovelShowItem.insertAndReturnId(_connection, novelShowItem)
  }

  private fun __NovelMessageState_enumToString(_value: NovelMessageState): String {
    when (_value) {
      NovelMessageState.loading -> return StringDecoder.decode(byteArrayOf(), byteArrayOf())
      NovelMessageState.loaded -> return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
  }

  private fun __NovelMessageState_stringToEnum(_value: String): NovelMessageState {
    when (_value) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return NovelMessageState.loading
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return NovelMessageState.loaded
      else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _value)
    }
  }

  private fun __NovelMessage_enumToString(_value: NovelMessage): String {
    when (_value) {
      NovelMessage.MESSAGE -> return StringDecoder.decode(byteArrayOf(), byteArrayOf())
      NovelMessage.NARRATION -> return StringDecoder.decode(byteArrayOf(), byteArrayOf())
      NovelMessage.SELECT -> return StringDecoder.decode(byteArrayOf(), byteArrayOf())
      NovelMessage.TIME -> return StringDecoder.decode(byteArrayOf(), byteArrayOf())
      NovelMessage.CHAPTER -> return StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
  }

  private fun __NovelMessage_stringToEnum(_value: String): NovelMessage {
    when (_value) {
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return NovelMessage.SELECT
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return NovelMessage.TIME
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return NovelMessage.NARRATION
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return NovelMessage.CHAPTER
      StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> return NovelMessage.MESSAGE
      else -> throw IllegalArgumentException(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + _value)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
