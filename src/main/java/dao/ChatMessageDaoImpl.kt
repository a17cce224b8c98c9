package dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import com.nornezo.aifox.core.EChatMessageState
import com.nornezo.aifox.core.EChatMessageThumbState
import com.nornezo.aifox.core.EChatMessageType
import app.data.Converters
import java.sql.Date
import app.chat.model.ChatMessage
import kotlin.reflect.KClass
import app.util.StringDecoder

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "LocalVariableName")
public class ChatMessageDaoImpl(
  __db: RoomDatabase,
) : ChatMessageDao2 {
  private val __db: RoomDatabase

  private val __insertAdapterOfChatMessage: EntityInsertAdapter<ChatMessage>

  private val __converters: Converters = Converters()

  private val __deleteAdapterOfChatMessage: EntityDeleteOrUpdateAdapter<ChatMessage>
  init {
    this.__db = __db
    this.__insertAdapterOfChatMessage = object : EntityInsertAdapter<ChatMessage>() {
      protected override fun createQuery(): String = StringDecoder.a(byteArrayOf(), byteArrayOf()).toString()

      protected override fun bind(statement: SQLiteStatement, entity: ChatMessage) {
        statement.bindLong(1, entity.messageId.toLong())
        val _tmp: String? = __converters.messageTypeToString(entity.messageType)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        statement.bindText(3, entity.robotId)
        statement.bindLong(4, entity.mapRobotId.toLong())
        statement.bindText(5, entity.sender)
        statement.bindText(6, entity.title)
        val _tmp_1: String? = __converters.messageStateToString(entity.sendState)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_1)
        }
        val _tmp_2: Long? = __converters.dateToTimestamp(entity.createTime)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2)
        }
        val _tmp_3: String? = __converters.thumbStateToString(entity.thumbState)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, _tmp_3)
        }
      }
    }
    this.__deleteAdapterOfChatMessage = object : EntityDeleteOrUpdateAdapter<ChatMessage>() {
      protected override fun createQuery(): String = StringDecoder.a(byteArrayOf(), byteArrayOf()).toString()

      protected override fun bind(statement: SQLiteStatement, entity: ChatMessage) {
        statement.bindLong(1, entity.messageId.toLong())
      }
    }
  }

  public override suspend fun insertMessage(
    message: ChatMessage,
  ): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfChatMessage.insertAndReturnId(_connection, message)
  }

  public override suspend fun deleteMessages(vararg messages: ChatMessage): Unit =
      performSuspending(__db, false, true) { _connection ->
    __deleteAdapterOfChatMessage.handleMultiple(_connection, messages)
  }

  public override suspend fun deleteMessageById(id: Int): Unit {
    val _sql: String = StringDecoder.a(byteArrayOf(), byteArrayOf()).toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAllIds(): List<Int> {
    val _sql: String = StringDecoder.a(byteArrayOf(), byteArrayOf()).toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Int> = mutableListOf()
        while (_stmt.step()) {
          val _item: Int
          _item = _stmt.getLong(0).toInt()
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateMessageTypes(
    id: Int,
    oldType: EChatMessageType,
    newType: EChatMessageType,
  ): Unit {
    val _sql: String = StringDecoder.a(byteArrayOf(), byteArrayOf()).toString()
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __converters.messageTypeToString(oldType)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 2
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex = 3
        val _tmp_1: String? = __converters.messageTypeToString(newType)
        if (_tmp_1 == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp_1)
        }
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countByType(type: EChatMessageType): Int {
    val _sql: String = StringDecoder.a(byteArrayOf(), byteArrayOf()).toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: String? = __converters.messageTypeToString(type)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun countByIdAndType(id: Int, type: EChatMessageType): Int {
    val _sql: String = StringDecoder.a(byteArrayOf(), byteArrayOf()).toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _argIndex = 2
        val _tmp: String? = __converters.messageTypeToString(type)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findMessageById(id: Int): ChatMessage? {
    val _sql: String = StringDecoder.a(byteArrayOf(), byteArrayOf()
    ).toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfRobotId: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfMapRobotId: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfSender: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
        val _cursorIndexOfThumbState: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
        val _result: ChatMessage?
        if (_stmt.step()) {
          val _tmpMessageId: Int
          _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId).toInt()
          val _tmpMessageType: EChatMessageType?
          val _tmp: String?
          if (_stmt.isNull(_cursorIndexOfMessageType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMessageType)
          }
          val _tmp_1: EChatMessageType? = __converters.stringToMessageType(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpMessageType = _tmp_1
          val _tmpRobotId: String
          _tmpRobotId = _stmt.getText(_cursorIndexOfRobotId)
          val _tmpMapRobotId: Int
          _tmpMapRobotId = _stmt.getLong(_cursorIndexOfMapRobotId).toInt()
          val _tmpSender: String
          _tmpSender = _stmt.getText(_cursorIndexOfSender)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpSendState: EChatMessageState?
          val _tmp_2: String?
          if (_stmt.isNull(_cursorIndexOfSendState)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfSendState)
          }
          val _tmp_3: EChatMessageState? = __converters.stringToMessageState(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpSendState = _tmp_3
          val _tmpCreateDate: Date?
          val _tmp_4: Long?
          if (_stmt.isNull(_cursorIndexOfCreateDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfCreateDate)
          }
          val _tmp_5: Date? = __converters.timestampToDate(_tmp_4)
          if (_tmp_5 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpCreateDate = _tmp_5
          val _tmpThumbState: EChatMessageThumbState?
          val _tmp_6: String?
          if (_stmt.isNull(_cursorIndexOfThumbState)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfThumbState)
          }
          val _tmp_7: EChatMessageThumbState? = __converters.stringToThumbState(_tmp_6)
          if (_tmp_7 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpThumbState = _tmp_7
          _result = ChatMessage(_tmpMessageId,_tmpMessageType,_tmpRobotId,_tmpMapRobotId,_tmpSender,_tmpTitle,_tmpSendState,_tmpCreateDate,_tmpThumbState)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findMessageByRowId(id: Int): ChatMessage? {
    val _sql: String = StringDecoder.a(byteArrayOf(), byteArrayOf()).toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfRobotId: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfMapRobotId: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfSender: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
        val _cursorIndexOfThumbState: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
        val _result: ChatMessage?
        if (_stmt.step()) {
          val _tmpMessageId: Int
          _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId).toInt()
          val _tmpMessageType: EChatMessageType?
          val _tmp: String?
          if (_stmt.isNull(_cursorIndexOfMessageType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMessageType)
          }
          val _tmp_1: EChatMessageType? = __converters.stringToMessageType(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpMessageType = _tmp_1
          val _tmpRobotId: String
          _tmpRobotId = _stmt.getText(_cursorIndexOfRobotId)
          val _tmpMapRobotId: Int
          _tmpMapRobotId = _stmt.getLong(_cursorIndexOfMapRobotId).toInt()
          val _tmpSender: String
          _tmpSender = _stmt.getText(_cursorIndexOfSender)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpSendState: EChatMessageState?
          val _tmp_2: String?
          if (_stmt.isNull(_cursorIndexOfSendState)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfSendState)
          }
          val _tmp_3: EChatMessageState? = __converters.stringToMessageState(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpSendState = _tmp_3
          val _tmpCreateDate: Date?
          val _tmp_4: Long?
          if (_stmt.isNull(_cursorIndexOfCreateDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfCreateDate)
          }
          val _tmp_5: Date? = __converters.timestampToDate(_tmp_4)
          if (_tmp_5 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpCreateDate = _tmp_5
          val _tmpThumbState: EChatMessageThumbState?
          val _tmp_6: String?
          if (_stmt.isNull(_cursorIndexOfThumbState)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfThumbState)
          }
          val _tmp_7: EChatMessageThumbState? = __converters.stringToThumbState(_tmp_6)
          if (_tmp_7 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpThumbState = _tmp_7
          _result = ChatMessage(_tmpMessageId,_tmpMessageType,_tmpRobotId,_tmpMapRobotId,_tmpSender,_tmpTitle,_tmpSendState,_tmpCreateDate,_tmpThumbState)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun findMessagesByConversationId(id: Int): List<ChatMessage> {
    val _sql: String = StringDecoder.a(byteArrayOf(), byteArrayOf()).toString()
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        val _cursorIndexOfMessageId: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfMessageType: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfRobotId: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfMapRobotId: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfSender: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfSendState: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf())
            .toString())
        val _cursorIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
        val _cursorIndexOfThumbState: Int = getColumnIndexOrThrow(_stmt, StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
        val _result: MutableList<ChatMessage> = mutableListOf()
        while (_stmt.step()) {
          val _item: ChatMessage
          val _tmpMessageId: Int
          _tmpMessageId = _stmt.getLong(_cursorIndexOfMessageId).toInt()
          val _tmpMessageType: EChatMessageType?
          val _tmp: String?
          if (_stmt.isNull(_cursorIndexOfMessageType)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_cursorIndexOfMessageType)
          }
          val _tmp_1: EChatMessageType? = __converters.stringToMessageType(_tmp)
          if (_tmp_1 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpMessageType = _tmp_1
          val _tmpRobotId: String
          _tmpRobotId = _stmt.getText(_cursorIndexOfRobotId)
          val _tmpMapRobotId: Int
          _tmpMapRobotId = _stmt.getLong(_cursorIndexOfMapRobotId).toInt()
          val _tmpSender: String
          _tmpSender = _stmt.getText(_cursorIndexOfSender)
          val _tmpTitle: String
          _tmpTitle = _stmt.getText(_cursorIndexOfTitle)
          val _tmpSendState: EChatMessageState?
          val _tmp_2: String?
          if (_stmt.isNull(_cursorIndexOfSendState)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_cursorIndexOfSendState)
          }
          val _tmp_3: EChatMessageState? = __converters.stringToMessageState(_tmp_2)
          if (_tmp_3 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpSendState = _tmp_3
          val _tmpCreateDate: Date?
          val _tmp_4: Long?
          if (_stmt.isNull(_cursorIndexOfCreateDate)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_cursorIndexOfCreateDate)
          }
          val _tmp_5: Date? = __converters.timestampToDate(_tmp_4)
          if (_tmp_5 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpCreateDate = _tmp_5
          val _tmpThumbState: EChatMessageThumbState?
          val _tmp_6: String?
          if (_stmt.isNull(_cursorIndexOfThumbState)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_cursorIndexOfThumbState)
          }
          val _tmp_7: EChatMessageThumbState? = __converters.stringToThumbState(_tmp_6)
          if (_tmp_7 == null) {
            throw IllegalStateException(StringDecoder.a(byteArrayOf(), byteArrayOf()).toString())
          }
          _tmpThumbState = _tmp_7
          _item = ChatMessage(_tmpMessageId,_tmpMessageType,_tmpRobotId,_tmpMapRobotId,_tmpSender,_tmpTitle,_tmpSendState,_tmpCreateDate,_tmpThumbState)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredMigrationSpecs(): List<KClass<*>> = emptyList()
  }
}
