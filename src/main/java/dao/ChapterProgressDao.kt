package dao

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.EntityInsertAdapter
import app.chat.model.RobotIntimacy
import app.util.StringDecoder
import kotlin.reflect.KClass
import androidx.sqlite.SQLiteStatement

internal class ChapterProgressDao(
    private val __db: RoomDatabase,
) : HistoryDao {
    private val __insertAdapterOfRobotIntimacy: EntityInsertAdapter<RobotIntimacy>

    init {
        this.__insertAdapterOfRobotIntimacy = ChapterProgressInsertAdapter()
    }

    public override fun insertProgress(entity: RobotIntimacy): Long {
        val _result: Long = performBlocking(__db, false, true) { _connection ->
            return@performBlocking __insertAdapterOfRobotIntimacy.insertAndReturnId(_connection, entity)
        }
        return _result
    }

    public override fun getProgress(`value`: Int): RobotIntimacy? {
        val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val _result: RobotIntimacy? = performBlocking(__db, true, false) { _connection ->
            @Suppress("NAME_SHADOWING")
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.bindLong(_argIndex, value.toLong())
                val _columnIndexOfRowKey: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfMappedRobotId: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfRobotName: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfIntimacyPoints: Int = getColumnIndexOrThrow(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _result: RobotIntimacy?
                if (_stmt.step()) {
                    val _tmpRowKey: Long
                    _tmpRowKey = _stmt.getLong(_columnIndexOfRowKey)
                    val _tmpMappedRobotId: Int
                    _tmpMappedRobotId = _stmt.getLong(_columnIndexOfMappedRobotId).toInt()
                    val _tmpRobotName: String
                    _tmpRobotName = _stmt.getText(_columnIndexOfRobotName)
                    val _tmpIntimacyPoints: Int
                    _tmpIntimacyPoints = _stmt.getLong(_columnIndexOfIntimacyPoints).toInt()
                    _result = RobotIntimacy(_tmpRowKey,_tmpMappedRobotId,_tmpRobotName,_tmpIntimacyPoints)
                } else {
                    _result = null
                }
                return@performBlocking _result
            } finally {
                _stmt.close()
            }
        }
        return _result
    }

    public override fun updateProgress(robotId: Int, robotName: String, points: Int, delta: Int): Long = super.updateProgress(robotId, robotName, points, delta)

    public override fun setProgress(robotId: Int, robotName: String, points: Int): Long = super.setProgress(robotId, robotName, points)

    public override fun getOrCreateProgress(robotId: Int, robotName: String): RobotIntimacy = super.getOrCreateProgress(robotId, robotName)

    public companion object {
        public fun getMigrations(): List<KClass<*>> = emptyList()
    }
}
