package dao

import androidx.room.RoomDatabase
import androidx.room.util.c_2
import androidx.room.util.p_2
import androidx.room.y_2
import app.chat.model.RobotIntimacy
import app.util.StringDecoder
import schema.Migration
import w6.f_2

internal class ChapterProgressDao(
    private val __db: RoomDatabase,
) : HistoryDao {
    private val __insertAdapterOfRobotIntimacy: y_2<RobotIntimacy>

    init {
        this.__insertAdapterOfRobotIntimacy = ChapterProgressInsertAdapter()
    }

    public override fun insertProgress(entity: RobotIntimacy): Long {
        val _result: Long = c_2.h(__db, false, true) { _connection ->
            return@h __insertAdapterOfRobotIntimacy.f(_connection, entity)
        }
        return _result
    }

    public override fun getProgress(`value`: Int): RobotIntimacy? {
        val _sql: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val _result: RobotIntimacy? = c_2.h(__db, true, false) { _connection ->
            @Suppress("NAME_SHADOWING")
            val _stmt: f_2 = _connection.e0(_sql)
            try {
                var _argIndex: Int = 1
                _stmt.e(_argIndex, value.toLong())
                val _columnIndexOfRowKey: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfMappedRobotId: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfRobotName: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _columnIndexOfIntimacyPoints: Int = p_2.d(_stmt, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val _result: RobotIntimacy?
                if (_stmt.d0()) {
                    val _tmpRowKey: Long
                    _tmpRowKey = _stmt.getLong(_columnIndexOfRowKey)
                    val _tmpMappedRobotId: Int
                    _tmpMappedRobotId = _stmt.getLong(_columnIndexOfMappedRobotId).toInt()
                    val _tmpRobotName: String
                    _tmpRobotName = _stmt.W0(_columnIndexOfRobotName)
                    val _tmpIntimacyPoints: Int
                    _tmpIntimacyPoints = _stmt.getLong(_columnIndexOfIntimacyPoints).toInt()
                    _result = RobotIntimacy(_tmpRowKey,_tmpMappedRobotId,_tmpRobotName,_tmpIntimacyPoints)
                } else {
                    _result = null
                }
                return@h _result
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
        public fun getMigrations(): List<Migration<*>> = emptyList()
    }
}
