package dao

import androidx.room.RoomDatabase
import androidx.room.util.c_2
import androidx.room.util.p_2
import androidx.room.y_2
import app.chat.model.RecentChat
import kotlin.reflect.KClass
import app.util.StringDecoder
import w6.f_2

/**
 * 基于 [RoomDatabase] 的 [ImageDao] 实现
 */

@Suppress("unused")
class RecordDaoImpl(database: RoomDatabase) : ImageDao {
  private val __insertionAdapter: y_2<RecentChat>

  private val database: RoomDatabase

  init {
    this.database = database
    this.__insertionAdapter = RecordInsertionAdapter()
  }

  override fun listRecords(selectId: Int): List<RecentChat> {
    val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    return c_2.h(database, true, false) { connection ->
      queryRecords(_sql, selectId, connection)
    }
  }


  override fun hasRecord(recordiId: Int, date: String, order: String): Boolean {
    return super.hasRecord(recordiId, date, order)
  }

  override fun getRecord(recordId: Int, key: String): RecentChat? {
    val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    return c_2.h(database, true, false) { connection ->
      queryRecord(_sql, recordId, key, connection)
    }
  }

  override fun hasRecordWithTags(
      recordId: Int,
      date: String,
      order: String,
      tagName: String
  ): Boolean = super.hasRecordWithTags(recordId, date, order, tagName)

  override fun insertRecord(record: RecentChat): Long = c_2.h(database, false, true) { connection ->
      __insertionAdapter.f(connection, record)
  }

  override fun deleteRecord(viewingItemId: Int, key: String) = super.deleteRecord(viewingItemId, key)

  class RecordInsertionAdapter : y_2<RecentChat>() {
      override fun b(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

      override fun a(statement: f_2, recentChat: RecentChat) {
        statement.e(1, recentChat.recordIdValue)
        statement.o0(2, recentChat.dateValue)
        statement.e(3, recentChat.mapRobotIdValue.toLong())
      }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun queryRecords(_sql: String, selectId: Int, _connection: w6.c_2): List<RecentChat>
        {
      val _stmt: f_2 = _connection.e0(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.e(_argIndex, selectId.toLong())
        val _columnIndexOfRecordIdValue: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _columnIndexOfDateValue: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _columnIndexOfMapRobotIdValue: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _result: MutableList<RecentChat> = mutableListOf<RecentChat>()
        while (_stmt.d0()) {
          val _item: RecentChat
          val _tmpRecordIdValue: Long
          _tmpRecordIdValue = _stmt.getLong(_columnIndexOfRecordIdValue)
          val _tmpDateValue: String
          _tmpDateValue = _stmt.W0(_columnIndexOfDateValue)
          val _tmpMapRobotIdValue: Int
          _tmpMapRobotIdValue = _stmt.getLong(_columnIndexOfMapRobotIdValue).toInt()
          _item = RecentChat(_tmpRecordIdValue,_tmpDateValue,_tmpMapRobotIdValue)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryRecord(_sql: String, recordId: Int, key: String, _connection: w6.c_2): RecentChat? {
      val _stmt: f_2 = _connection.e0(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.e(_argIndex, recordId.toLong())
        _argIndex = 2
        _stmt.o0(_argIndex, key)
        val _columnIndexOfRecordIdValue: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _columnIndexOfDateValue: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _columnIndexOfMapRobotIdValue: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _result: RecentChat?
        if (_stmt.d0()) {
          val _tmpRecordIdValue: Long = _stmt.getLong(_columnIndexOfRecordIdValue)
          val _tmpDateValue: String = _stmt.W0(_columnIndexOfDateValue)
          val _tmpMapRobotIdValue: Int = _stmt.getLong(_columnIndexOfMapRobotIdValue).toInt()
          _result = RecentChat(_tmpRecordIdValue,_tmpDateValue,_tmpMapRobotIdValue)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
