package com.nornezo.aifox.network.output

import androidx.annotation.Keep
import java.io.Serializable
import kotlin.math.max
import app.robot.AppPrefs as KvStore
import app.util.StringDecoder

@Keep
class RobotConfig : Serializable {
    var id: Int = 0
    var name: String? = null
    var img: String? = null
    var anime_url: String? = null
    var avatar_img: String? = null
    var mate_in_desc: String? = null
    var mate_bot_tag: String? = null
    var attr: Int = 0
        private set
    var lock_time: Int = 0
        private set
    var mate_prolog_desc: String? = null
    var other_img: MutableList<ImageBean>? = null
    var intimacyLevel: Int = 1    // 亲密度，默认1分

    //是否时间解锁
    val isTimeUnlock: Boolean
        get() = lock_time > 0

    fun getRobotDesc(): String {
        return mate_in_desc ?: ""
    }
    //是否订阅解锁
    val isSubscribeUnlock: Boolean
        get() = attr and 0b10 != 0

    fun getTags(): List<String> {
        return mate_bot_tag?.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.map { it.trim() } ?: emptyList()
    }

    fun getWelcome(): List<String> {
        return mate_prolog_desc?.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.map { it.trim() } ?: emptyList()
    }


    fun getAvatarImage(): String {
        return avatar_img?.takeIf { it.isNotEmpty() } ?: img.orEmpty()
    }

    fun getChatLockImage(): List<ImageBean> {
        return other_img?.filter { (it.attr and 0b1) != 0 } ?: emptyList()
    }

    fun getPhotoLockImage(): List<ImageBean> {
        return other_img?.filter { (it.attr and 0b10) != 0 } ?: emptyList()
    }

    fun getPhotoImage(): List<ImageBean> {
        return other_img?.filter { (it.attr and 0b1) == 0 } ?: emptyList()
    }

    var isImageLoadSuccess: Boolean = false

    val isVideoUrl: Boolean
        get() = !anime_url.isNullOrEmpty()

    private fun getSavedLockStartTime(): Long {
        if (!isTimeUnlock) return 0L
        return KvStore.getMmkv()?.decodeLong(LOCK_TIME_START_PREFIX + id, 0L) ?: 0L
    }

    private fun saveLockStartTime(time: Long) {
        if (!isTimeUnlock) return
        KvStore.getMmkv()?.encode(LOCK_TIME_START_PREFIX + id, time)
    }

    fun ensureLockStartTime(): Long {
        if (!isTimeUnlock) return 0L
        val savedStartTime = getSavedLockStartTime()
        if (savedStartTime > 0L) return savedStartTime

        val now = System.currentTimeMillis()
        KvStore.getMmkv()?.encode(LOCK_TIME_START_PREFIX + id, now)
        return now
    }

    fun getUnlockEndTimeMillis(): Long {
        if (!isTimeUnlock) return 0L
        val startTime = getSavedLockStartTime()
        if (startTime <= 0L) return 0L
        return startTime + lock_time * 3600L * 1000L
    }

    fun getRemainingUnlockMillis(): Long {
        if (!isTimeUnlock) return 0L
        val endTime = getUnlockEndTimeMillis()
        if (endTime <= 0L) return 0L
        return max(0L, endTime - System.currentTimeMillis())
    }

    fun reduceRemainingUnlockMillis(reduceMillis: Long): Long {
        if (!isTimeUnlock) return 0L
        val currentStart = ensureLockStartTime()
        val newStart = currentStart - reduceMillis.coerceAtLeast(0L)
        saveLockStartTime(newStart)
        return getRemainingUnlockMillis()
    }

    fun isCurrentlyTimeLocked(): Boolean {
        if (!isTimeUnlock) return false
        val startTime = getSavedLockStartTime()
        if (startTime <= 0L) {
            return true
        }
        return startTime + lock_time * 3600L * 1000L > System.currentTimeMillis()
    }

    fun unlockNow() {
        if (!isTimeUnlock) return
        val expiredStart = System.currentTimeMillis() - lock_time * 3600L * 1000L
        saveLockStartTime(expiredStart)
    }

    companion object {
        private val LOCK_TIME_START_PREFIX = StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }
}
