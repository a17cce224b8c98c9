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

    // The names RobotRepository builds its robots with
    constructor(
        id: String,
        imageUrl: String,
        name: String,
        category: Int,
        shortDescription: String,
        description: Int,
        greetings: List<Int>,
        mainCategory: Int,
        pickUpLines: List<Int>? = null,
        style: AiStyle? = null,
        introductionID: Int? = null,
        mipmapId: Int = R.mipmap.home_large_4,
        nameID: Int = R.string.introduction_emme,
        labelId: Int = R.string.lable_home_emme,
        personality: List<String>? = null,
        age: Int = 0,
        exclusive: List<Int>? = null,
        secondaryCategory: Int? = null
    ) : this(
        id = id, avatar = imageUrl, name = name, category = category, title = shortDescription,
        details = description, welcome = greetings, tips = pickUpLines, age = age,
        backImage = mipmapId, introduction = introductionID, lable = nameID, homeLable = labelId,
        exclusive = exclusive, secondaryCategory = secondaryCategory
    ) {
        if (style != null) aiStyle = style
    }

}
