package chathistory

import app.robot.RobotStateRecord
import util.CompareHelper

class ChatFollowingSecondComparator : Comparator<RobotStateRecord> {
    override fun compare(p0: RobotStateRecord?, p1: RobotStateRecord?): Int {
        return CompareHelper.compareDates(p1!!.creationDate, p0!!.creationDate)
    }
}
