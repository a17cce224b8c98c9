package app.robot

import app.chat.model.UnlockImageRecord
import app.data.DatabaseHolder
import app.util.StringDecoder
import java.sql.Date

suspend fun setPhotoUnlock(novelId: String, mapRobotId: Int, url: String) {
    val unlockImage = UnlockImageRecord(
        id = 0,
        novelId = novelId,
        mapRobotId = mapRobotId,
        url = url,
        type = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        createTime = Date(System.currentTimeMillis())
    )
    DatabaseHolder.instance.getUnlockImageDao().insert(unlockImage)
}
