package app.chat.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "t_task_state")
class TaskState(
    @ColumnInfo(name="mapRobotID")
    @PrimaryKey
    var mapRobotId : Int,
    @ColumnInfo(name="share_success")
    var isShareSuccess: Boolean = false,
    @ColumnInfo(name="share_claim")
    var isShareClaim: Boolean = false,
    @ColumnInfo(name="follow")
    var isFollow: Boolean = false,
    @ColumnInfo(name="follow_claim")
    var isFollowClaim: Boolean = false,
    @ColumnInfo(name="twe_chat_claim")
    var isTweChatClaim: Boolean = false,
    @ColumnInfo(name="three_chat_claim")
    var isThreeChatClaim: Boolean = false,
)
