package com.nornezo.aifox.core

import androidx.annotation.Keep
import app.util.StringDecoder

object TimeHelp {

    @Keep
    data class TimeInfo(
        val utcOffset: String,
        val timezone: String,    // 地理位置。如：Asia/Shanghai
        val dayOfWeek: Int,
        val dayOfYear: Int,
        val datetime: String,    // 包括日期和时间的 ISO 8601 字符串
        val utcDatetime: String, // 基于UTC时间的一个日期字符串，格式和datetime字段类似，但是带有一个Z (表示UTC时间)
        val unixtime: Long,
        val rawOffset: Int,
        val weekNumber: Int,
        val dst: Boolean,
        val abbreviation: String,
        val dstOffset: Int,
        val dstFrom: Any?,
        val dstUntil: Any?,
        val clientIp: String,
    )

    @JvmField
    val label = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    /***
     * 空方法，不做任何事情
     */
    fun doNothing() = Unit


    /**
     * 获取时钟时间戳，以毫秒为单位
     */
    fun currentTimeMillis(): Long {
        return System.currentTimeMillis()
    }
}
