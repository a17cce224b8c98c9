package dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.EntityInsertAdapter
import app.chat.model.UnlockImageRecord
import app.data.Converters
import kotlin.reflect.KClass
import app.util.StringDecoder
import androidx.sqlite.SQLiteStatement

/**
 * 基于 [RoomDatabase] 的 [KeyValueDao] 实现
 */
@Suppress("unused")
class KeyValueDaoImpl(__db: RoomDatabase) : KeyValueDao {
  private val __insertionAdapter: EntityInsertAdapter<UnlockImageRecord>

  private val __db: RoomDatabase

  private val __converters = Converters()

  init {
    this.__db = __db
    this.__insertionAdapter = object : EntityInsertAdapter<UnlockImageRecord>() {
      override fun createQuery(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

      override fun bind(statement: SQLiteStatement, value: UnlockImageRecord) {
        statement.bindLong(1, value.id.toLong())
        statement.bindText(2, value.novelId)
        statement.bindLong(3, value.mapRobotId.toLong())
        statement.bindText(4, value.url)
        statement.bindText(5, value.type)
        val _tmp: Long? = __converters.dateToTimestamp(value.createTime)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp)
        }
      }
    }
  }

  override fun insertRow(row: UnlockImageRecord): Long = performBlocking(__db, false, true) { connection ->
      __insertionAdapter.insertAndReturnId(connection, row)
  }

  override fun existsByKey(type: Int, key: String): Boolean {
    val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    return performBlocking(__db, true, false) { connection ->
      exists(_sql, type, key, connection)
    }
  }


  override fun countByKey(type: Int, key: String): Int {
    val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    return performBlocking(__db, true, false) { connection ->
      count(_sql, type, key, connection)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun exists(_sql: String, type: Int, key: String, _connection: androidx.sqlite.SQLiteConnection): Boolean {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, type.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        val _result: Boolean
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp != 0
        } else {
          _result = false
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun count(_sql: String, type: Int, key: String, _connection: androidx.sqlite.SQLiteConnection): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, type.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, key)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
