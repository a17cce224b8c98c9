package chathistory

import app.robot.RobotStateRecord
import util.CompareHelper

class ChatLatestFirstSecondComparator : Comparator<RobotStateRecord> {

    override fun compare(p0: RobotStateRecord?, p1: RobotStateRecord?): Int {
        val firstGroup = p1
        val nextGroup = p0
        return CompareHelper.compareDates(firstGroup!!.creationDate, nextGroup!!.creationDate)
    }
}
