package dao

import androidx.room.RoomDatabase
import androidx.room.util.c_2
import androidx.room.y_2
import app.chat.model.UnlockImageRecord
import app.data.Converters
import kotlin.reflect.KClass
import app.util.StringDecoder
import w6.f_2

/**
 * 基于 [RoomDatabase] 的 [KeyValueDao] 实现
 */
@Suppress("unused")
class KeyValueDaoImpl(__db: RoomDatabase) : KeyValueDao {
  private val __insertionAdapter: y_2<UnlockImageRecord>

  private val __db: RoomDatabase

  private val __converters = Converters()

  init {
    this.__db = __db
    this.__insertionAdapter = object : y_2<UnlockImageRecord>() {
      override fun b(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

      override fun a(statement: f_2, value: UnlockImageRecord) {
        statement.e(1, value.fetchId().toLong())
        statement.o0(2, value.fetchNovelId())
        statement.e(3, value.fetchMapRobotId().toLong())
        statement.o0(4, value.fetchUrl())
        statement.o0(5, value.fetchType())
        val _tmp: Long? = __converters.dateToTimestamp(value.fetchCreateTime())
        if (_tmp == null) {
          statement.g(6)
        } else {
          statement.e(6, _tmp)
        }
      }
    }
  }

  override fun insertRow(row: UnlockImageRecord): Long = c_2.h(__db, false, true) { connection ->
      __insertionAdapter.f(connection, row)
  }

  override fun existsByKey(type: Int, key: String): Boolean {
    val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    return c_2.h(__db, true, false) { connection ->
      exists(_sql, type, key, connection)
    }
  }


  override fun countByKey(type: Int, key: String): Int {
    val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    return c_2.h(__db, true, false) { connection ->
      count(_sql, type, key, connection)
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun exists(_sql: String, type: Int, key: String, _connection: w6.c_2): Boolean {
      val _stmt: f_2 = _connection.e0(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.e(_argIndex, type.toLong())
        _argIndex = 2
        _stmt.o0(_argIndex, key)
        val _result: Boolean
        if (_stmt.d0()) {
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

    private fun count(_sql: String, type: Int, key: String, _connection: w6.c_2): Int {
      val _stmt: f_2 = _connection.e0(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.e(_argIndex, type.toLong())
        _argIndex = 2
        _stmt.o0(_argIndex, key)
        val _result: Int
        if (_stmt.d0()) {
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
