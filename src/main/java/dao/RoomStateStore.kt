package dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import app.chat.model.TaskState
import kotlin.reflect.KClass
import app.util.StringDecoder

class RoomStateStore(private val database: RoomDatabase) : FavoriteDao {
    private val insertAdapter: EntityInsertAdapter<TaskState> = InsertAdapter()

    // Uses the interface's default implementation.
    override fun getOrDefault(id: Int): TaskState {
        return super.getOrDefault(id)
    }

    override fun insertAndReturnId(entity: TaskState): Long {
        return performBlocking(
            database,
            false,
            true,
            { _connection -> return@performBlocking insertAdapter.insertAndReturnId(_connection, entity) })
    }

    override fun save(entity: TaskState): Unit {
        super.save(entity)
    }

    override fun get(id: Int): TaskState? {
        val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return performBlocking(
            database,
            true,
            false,
            { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    var _argIndex: Int = 1
                    _stmt.bindLong(_argIndex, id.toLong())
                    val _columnIndexOfMapRobotId: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _columnIndexOfIsShareSuccess: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _columnIndexOfIsShareClaim: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _columnIndexOfIsFollow: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _columnIndexOfIsFollowClaim: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _columnIndexOfIsTweChatClaim: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _columnIndexOfIsThreeChatClaim: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    val _result: TaskState?
                    if (_stmt.step()) {
                        val _tmpMapRobotId: Int
                        _tmpMapRobotId = _stmt.getLong(_columnIndexOfMapRobotId).toInt()
                        val _tmpIsShareSuccess: Boolean
                        val _tmp: Int
                        _tmp = _stmt.getLong(_columnIndexOfIsShareSuccess).toInt()
                        _tmpIsShareSuccess = _tmp != 0
                        val _tmpIsShareClaim: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _stmt.getLong(_columnIndexOfIsShareClaim).toInt()
                        _tmpIsShareClaim = _tmp_1 != 0
                        val _tmpIsFollow: Boolean
                        val _tmp_2: Int
                        _tmp_2 = _stmt.getLong(_columnIndexOfIsFollow).toInt()
                        _tmpIsFollow = _tmp_2 != 0
                        val _tmpIsFollowClaim: Boolean
                        val _tmp_3: Int
                        _tmp_3 = _stmt.getLong(_columnIndexOfIsFollowClaim).toInt()
                        _tmpIsFollowClaim = _tmp_3 != 0
                        val _tmpIsTweChatClaim: Boolean
                        val _tmp_4: Int
                        _tmp_4 = _stmt.getLong(_columnIndexOfIsTweChatClaim).toInt()
                        _tmpIsTweChatClaim = _tmp_4 != 0
                        val _tmpIsThreeChatClaim: Boolean
                        val _tmp_5: Int
                        _tmp_5 = _stmt.getLong(_columnIndexOfIsThreeChatClaim).toInt()
                        _tmpIsThreeChatClaim = _tmp_5 != 0
                        _result =
                            TaskState(
                                _tmpMapRobotId,
                                _tmpIsShareSuccess,
                                _tmpIsShareClaim,
                                _tmpIsFollow,
                                _tmpIsFollowClaim,
                                _tmpIsTweChatClaim,
                                _tmpIsThreeChatClaim
                            )
                    } else {
                        _result = null
                    }
                    return@performBlocking _result
                } finally {
                    _stmt.close()
                }
            })
    }

    override fun delete(id: Int): Unit {
        super.delete(id)
    }

    override fun deleteAll() {
        val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        return performBlocking(
            database,
            false,
            true,
            { _connection ->
                val _stmt: SQLiteStatement = _connection.prepare(_sql)
                try {
                    _stmt.step()
                } finally {
                    _stmt.close()
                }
            })
    }

    private class InsertAdapter : EntityInsertAdapter<TaskState>() {
        protected override fun createQuery(): String = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        protected override fun bind(statement: SQLiteStatement, entity: TaskState) {
            statement.bindLong(1, entity.mapRobotId.toLong())
            val _tmp: Int
            _tmp = if (entity.isShareSuccess) 1 else 0
            statement.bindLong(2, _tmp.toLong())
            val _tmp_1: Int
            _tmp_1 = if (entity.isShareClaim) 1 else 0
            statement.bindLong(3, _tmp_1.toLong())
            val _tmp_2: Int
            _tmp_2 = if (entity.isFollow) 1 else 0
            statement.bindLong(4, _tmp_2.toLong())
            val _tmp_3: Int
            _tmp_3 = if (entity.isFollowClaim) 1 else 0
            statement.bindLong(5, _tmp_3.toLong())
            val _tmp_4: Int
            _tmp_4 = if (entity.isTweChatClaim) 1 else 0
            statement.bindLong(6, _tmp_4.toLong())
            val _tmp_5: Int
            _tmp_5 = if (entity.isThreeChatClaim) 1 else 0
            statement.bindLong(7, _tmp_5.toLong())
        }
    }

    companion object {
        fun getTypeConverters(): List<KClass<*>> = emptyList()
    }
}
