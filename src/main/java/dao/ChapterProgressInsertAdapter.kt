package dao

import androidx.room.EntityInsertAdapter
import app.chat.model.RobotIntimacy
import app.util.StringDecoder
import androidx.sqlite.SQLiteStatement

internal class ChapterProgressInsertAdapter : EntityInsertAdapter<RobotIntimacy>() {
    override fun createQuery(): String = StringDecoder.decode(byteArrayOf(),
        byteArrayOf())

    override fun bind(statement: SQLiteStatement, entity: RobotIntimacy) {
        statement.bindLong(1, entity.rowKey)
        statement.bindLong(2, entity.mappedRobotId.toLong())
        statement.bindText(3, entity.robotName)
        statement.bindLong(4, entity.intimacyPoints.toLong())
    }

}
