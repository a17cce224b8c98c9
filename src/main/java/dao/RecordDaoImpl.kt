package dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityInsertAdapter
import app.chat.model.RecentChat
import kotlin.reflect.KClass
import app.util.StringDecoder
import androidx.sqlite.SQLiteStatement

/**
 * 基于 [RoomDatabase] 的 [ImageDao] 实现
 */

@Suppress("unused")
class RecordDaoImpl(database: RoomDatabase) : ImageDao {
  private val __insertionAdapter: EntityInsertAdapter<RecentChat>

  private val database: RoomDatabase

  init {
    this.database = database
    this.__insertionAdapter = RecordInsertionAdapter()
  }

  override fun listRecords(selectId: Int): List<RecentChat> {
    val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    return performBlocking(database, true, false) { connection ->
      queryRecords(_sql, selectId, connection)
    }
  }


  override fun hasRecord(recordiId: Int, date: String, order: String): Boolean {
    return super.hasRecord(recordiId, date, order)
  }

  override fun getRecord(recordId: Int, key: String): RecentChat? {
    val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    return performBlocking(database, true, false) { connection ->
      queryRecord(_sql, recordId, key, connection)
    }
  }

  override fun hasRecordWithTags(
      recordId: Int,
      date: String,
      order: String,
      tagName: String
  ): Boolean = super.hasRecordWithTags(recordId, date, order, tagName)

  override fun insertRecord(record: RecentChat): Long = performBlocking(database, false, true) { connection ->
      __insertionAdapter.insertAndReturnId(connection, record)
  }

  override fun deleteRecord(viewingItemId: Int, key: String) = super.deleteRecord(viewingItemId, key)

  class RecordInsertionAdapter : EntityInsertAdapter<RecentChat>() {
      override fun createQuery(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

      override fun bind(statement: SQLiteStatement, recentChat: RecentChat) {
        statement.bindLong(1, recentChat.recordId)
        statement.bindText(2, recentChat.date)
        statement.bindLong(3, recentChat.mapRobotId.toLong())
      }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun queryRecords(_sql: String, selectId: Int, _connection: androidx.sqlite.SQLiteConnection): List<RecentChat>
        {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, selectId.toLong())
        val _columnIndexOfRecordIdValue: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _columnIndexOfDateValue: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _columnIndexOfMapRobotIdValue: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _result: MutableList<RecentChat> = mutableListOf<RecentChat>()
        while (_stmt.step()) {
          val _item: RecentChat
          val _tmpRecordIdValue: Long
          _tmpRecordIdValue = _stmt.getLong(_columnIndexOfRecordIdValue)
          val _tmpDateValue: String
          _tmpDateValue = _stmt.getText(_columnIndexOfDateValue)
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

    private fun queryRecord(_sql: String, recordId: Int, key: String, _connection: androidx.sqlite.SQLiteConnection): RecentChat? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, recordId.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        val _columnIndexOfRecordIdValue: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _columnIndexOfDateValue: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _columnIndexOfMapRobotIdValue: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val _result: RecentChat?
        if (_stmt.step()) {
          val _tmpRecordIdValue: Long = _stmt.getLong(_columnIndexOfRecordIdValue)
          val _tmpDateValue: String = _stmt.getText(_columnIndexOfDateValue)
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
