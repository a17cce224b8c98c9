package com.nornezo.aifox.core

import android.graphics.Color
import com.nornezo.aifox.R
import app.util.StringDecoder
import java.io.Serializable

data class AiRobotConfig(
    // 机器人基础信息
    val id: String, // 机器人的唯一标识
    val avatar: String = "", // 头像地址

    val name: String = StringDecoder.decode(byteArrayOf(), byteArrayOf()),    // 机器人名字
    val category: Int, // 主分类
    val title: String, // 标题

    val details: Int? = null,
    val welcome: List<Int>?,// 欢迎语列表
    val tipTitle: Int? = null,
    val tips: List<Int>? = null, // 提示内容（多条）
    val age: Int = 0, // 年龄

    val images: List<String>? = null, // 图片列表，支持多张
    var isImageLoadSuccess: Boolean = false,// 图片是否加载成功
    var aiStyle: AiStyle = AiStyle(
        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
        Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    ),

    var backImage: Int = R.mipmap.home_large_4,
    var introduction: Int? = null,
    var lable:Int = R.string.introduction_emme,
    var homeLable:Int = R.string.lable_home_emme,
    val lock: List<String>? = null,
    val exclusive:List<Int>? = null,
    val secondaryCategory: Int? = null,
    //tab背景颜色
    var tabColor:Int = Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

) : Serializable {



}
