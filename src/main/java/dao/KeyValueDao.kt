package dao

import app.chat.model.UnlockImageRecord

interface KeyValueDao {

    fun insertRow(row: UnlockImageRecord): Long

    fun existsByKey(type: Int, key: String): Boolean

    fun countByKey(type: Int, key: String): Int

    fun insert(row: UnlockImageRecord): Long = insertRow(row)

    fun isUnlocked(mapRobotId: Int, url: String): Boolean = existsByKey(mapRobotId, url)

    fun isPhotoUnlocked(mapRobotId: Int, url: String): Boolean = existsByKey(mapRobotId, url)

    fun isImageUnlocked(mapRobotId: Int, url: String): Boolean = existsByKey(mapRobotId, url)
}
