package dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import app.chat.model.CollectedGirl
import app.data.Converters
import app.util.StringDecoder
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement

class PageDao(private val database: RoomDatabase) : PageStore {
    private val converters = Converters()

    override fun getAll(): List<CollectedGirl> {
        val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return performBlocking(database, true, false) { _connection ->
            val statement = _connection.prepare(s)
            try {
                val columnIndexOfId = getColumnIndexOrThrow(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfName = getColumnIndexOrThrow(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfAge = getColumnIndexOrThrow(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfCreateDate = getColumnIndexOrThrow(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val list = ArrayList<CollectedGirl>()
                while (statement.step()) {
                    val temp = CollectedGirl(recordId = statement.getLong(columnIndexOfId).toInt(), robotId = statement.getText(columnIndexOfName), mapRobotId = statement.getLong(columnIndexOfAge).toInt(), createTime = converters.timestampToDate(if (statement.isNull(columnIndexOfCreateDate)) null else statement.getLong(columnIndexOfCreateDate)) ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString()))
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
        return performBlocking(database, true, false) { _connection ->
            val statement = _connection.prepare(s)
            try {
                statement.bindLong(1, id.toLong())
                val columnIndexOfId = getColumnIndexOrThrow(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfName = getColumnIndexOrThrow(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfAge = getColumnIndexOrThrow(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val columnIndexOfCreateDate = getColumnIndexOrThrow(statement, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val result = if (statement.step()) {
                    val _tmp = CollectedGirl(recordId = statement.getLong(columnIndexOfId).toInt(), robotId = statement.getText(columnIndexOfName), mapRobotId = statement.getLong(columnIndexOfAge).toInt(), createTime = converters.timestampToDate(if (statement.isNull(columnIndexOfCreateDate)) null else statement.getLong(columnIndexOfCreateDate)) ?: throw IllegalStateException(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toString()))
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
        return performBlocking(database, false, true) { _connection ->
            insertAdapter.insertAndReturnId(_connection, collectedGirl)
        } as Long
    }

    override fun delete(vararg entities: CollectedGirl) {
        performBlocking(database, false, true) { _connection ->
           deleteAdapter.handleMultiple(_connection, entities)
        }
    }

    override fun deleteById(recordId: Int) {
        val s = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        performBlocking(database, false, true) { _connection ->
            val statement = _connection.prepare(s)
            try {
                statement.bindLong(1, recordId.toLong())
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    override fun exists(id: Int) = super.exists(id)

    private val insertAdapter: EntityInsertAdapter<CollectedGirl> = object : EntityInsertAdapter<CollectedGirl>() {
        override fun createQuery(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun bind(statement: SQLiteStatement, entity: CollectedGirl) {
            statement.bindLong(1, entity.recordId.toLong())
            statement.bindText(2, entity.robotId)
            statement.bindLong(3, entity.mapRobotId.toLong())
            val _tmp: Long? = converters.dateToTimestamp(entity.createTime)
            if (_tmp == null) {
                statement.bindNull(4)
            } else {
                statement.bindLong(4, _tmp)
            }
        }
    }

  private  class DeleteAdapter : EntityDeleteOrUpdateAdapter<CollectedGirl>() {
        override fun createQuery(): String {
            return StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }

        override fun bind(statement: SQLiteStatement, entity: CollectedGirl) = statement.bindLong(1, entity.recordId.toLong())
    }
    private val deleteAdapter: EntityDeleteOrUpdateAdapter<CollectedGirl> = DeleteAdapter()

    companion object {
        fun getRequiredConverters(): List<KClass<*>>  {
            return emptyList()
        }
    }

}
