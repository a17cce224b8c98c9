package dao

import androidx.room.y_2
import app.chat.model.RobotIntimacy
import app.util.StringDecoder
import w6.f_2

internal class ChapterProgressInsertAdapter : y_2<RobotIntimacy>() {
    override fun b(): String = StringDecoder.decode(byteArrayOf(),
        byteArrayOf())

    override fun a(statement: f_2, entity: RobotIntimacy) {
        statement.e(1, entity.rowKey)
        statement.e(2, entity.mappedRobotId.toLong())
        statement.o0(3, entity.robotName)
        statement.e(4, entity.intimacyPoints.toLong())
    }

}
