package dao

import androidx.room.RoomDatabase
import androidx.room.util.c_2
import androidx.room.util.p_2
import androidx.room.w_2
import androidx.room.y_2
import app.chat.model.CollectedGirl
import app.data.Converters
import app.util.StringDecoder
import schema.Migration
import w6.f_2

class PageDao(private val database: RoomDatabase) : PageStore {
    private val converters = Converters()

    override fun getAll(): List<CollectedGirl> {
        val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return c_2.h(database, true, false) { _connection ->
            val statement = _connection.e0(s)
            try {
                val columnIndexOfId = p_2.d(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfName = p_2.d(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfAge = p_2.d(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfCreateDate = p_2.d(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val list = ArrayList<CollectedGirl>()
                while (statement.d0()) {
                    val temp = CollectedGirl(recordIdValue = statement.getLong(columnIndexOfId).toInt(), robotIdValue = statement.W0(columnIndexOfName), mapRobotIdValue = statement.getLong(columnIndexOfAge).toInt(), createDate = converters.timestampToDate(if (statement.isNull(columnIndexOfCreateDate)) null else statement.getLong(columnIndexOfCreateDate)) ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString()))
                    list.add(temp)
                }
                list
            } finally {
                statement.close()
            }
        }
    }

    override fun getById(id: Int): CollectedGirl? {
        val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return c_2.h(database, true, false) { _connection ->
            val statement = _connection.e0(s)
            try {
                statement.e(1, id.toLong())
                val columnIndexOfId = p_2.d(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfName = p_2.d(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfAge = p_2.d(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfCreateDate = p_2.d(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val result = if (statement.d0()) {
                    val _tmp = CollectedGirl(recordIdValue = statement.getLong(columnIndexOfId).toInt(), robotIdValue = statement.W0(columnIndexOfName), mapRobotIdValue = statement.getLong(columnIndexOfAge).toInt(), createDate = converters.timestampToDate(if (statement.isNull(columnIndexOfCreateDate)) null else statement.getLong(columnIndexOfCreateDate)) ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString()))
                    _tmp
                } else {
                    null
                }
                result
            } finally {
                statement.close()
            }
        }
    }

    override fun insert(collectedGirl: CollectedGirl): Long {
        return c_2.h(database, false, true) { _connection ->
            insertAdapter.f(_connection, collectedGirl)
        } as Long
    }

    override fun delete(vararg entities: CollectedGirl) {
        c_2.h(database, false, true) { _connection ->
           deleteAdapter.e(_connection, entities)
        }
    }

    override fun deleteById(recordId: Int) {
        val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        c_2.h(database, false, true) { _connection ->
            val statement = _connection.e0(s)
            try {
                statement.e(1, recordId.toLong())
                statement.d0()
            } finally {
                statement.close()
            }
        }
    }

    override fun exists(id: Int) = super.exists(id)

    private val insertAdapter: y_2<CollectedGirl> = object : y_2<CollectedGirl>() {
        override fun b(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun a(statement: f_2, entity: CollectedGirl) {
            statement.e(1, entity.recordIdValue.toLong())
            statement.o0(2, entity.robotIdValue)
            statement.e(3, entity.mapRobotIdValue.toLong())
            val _tmp: Long? = converters.dateToTimestamp(entity.createDate)
            if (_tmp == null) {
                statement.g(4)
            } else {
                statement.e(4, _tmp)
            }
        }
    }

  private  class DeleteAdapter : w_2<CollectedGirl>() {
        override fun b(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun a(statement: f_2, entity: CollectedGirl) = statement.e(1, entity.recordIdValue.toLong())
    }
    private val deleteAdapter: w_2<CollectedGirl> = DeleteAdapter()

    companion object {
        fun getRequiredConverters(): List<Migration<*>>  {
            return emptyList()
        }
    }

}
