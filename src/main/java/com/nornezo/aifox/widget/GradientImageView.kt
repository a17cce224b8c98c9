package com.nornezo.aifox.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView
import app.util.StringDecoder

class GradientImageView(context: Context, attrs: AttributeSet) : AppCompatImageView(context, attrs) {

    private val paint = Paint()
    private var maskBitmap: Bitmap? = null
    private var isImageShown = true  // 记录图片是否显示

    val gestureDetector: GestureDetector

    init {
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)

        // 手势检测器
        gestureDetector = GestureDetector(context, GestureListener())
    }

    // 设置 ImageView 上的 Bitmap
    override fun setImageBitmap(bm: Bitmap?) {
        if (bm == null) {
            return
        }

        // 创建一个与原图尺寸相同的 Bitmap 用于应用遮罩效果
        maskBitmap = Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)
        if (maskBitmap == null) {
            return
        }

        val canvas = Canvas(maskBitmap!!)

        // 定义渐变遮罩的起始位置（从图片中间开始）
        val startY = bm.height / 2f
        // 定义渐变遮罩的另一端（图片中间往上 startY / 8 处）
        val endY = startY - startY / 8
        val startColor = Color.parseColor(StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        val endColor = Color.parseColor(StringDecoder.decode(byteArrayOf(),
            byteArrayOf()))
        // 创建线性渐变
        val gradient = LinearGradient(0f, endY, 0f, startY, startColor, endColor, Shader.TileMode.CLAMP)

        // 绘制原始图片到 Bitmap 中
        canvas.drawBitmap(bm, 0f, 0f, null)

        // 设置 Paint 为 DST_IN 模式，表示只保留目标图像的内容，应用渐变透明效果
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        paint.shader = gradient

        // 绘制渐变遮罩
        canvas.drawRect(0f, endY, bm.width.toFloat(), startY, paint)

        // 改用 CLEAR 模式，以清除图片的底部部分
        paint.shader = null  // 取消渐变效果
        paint.color = Color.WHITE  // 设置颜色为白色
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)  // 使用 CLEAR 模式，清除原图

        // 清除图片底部区域（startY 到图片底部）
        canvas.drawRect(0f, startY, bm.width.toFloat(), bm.height.toFloat(), paint)

        // 清除 xfermode 设置
        paint.xfermode = null

        // 调用父类方法将 maskBitmap 设置到 ImageView 上
        super.setImageBitmap(maskBitmap)
    }

    // 手势监听器
    class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onContextClick(e: MotionEvent): Boolean {
            return false
        }

        override fun onDown(e: MotionEvent): Boolean {
            return false
        }
    }

    // 切换图片显示/隐藏
    fun toggleImage() {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(),
            byteArrayOf())
        if (isImageShown) {
            hideImage()  // 如果图片当前显示，隐藏图片
        } else {
            showImage()  // 如果图片当前隐藏，显示图片
        }
    }

    // 隐藏图片，仅显示背景颜色
    fun hideImage() {
        if (!isImageShown) {
            return
        }
        // 移除图片，这样背景颜色将透过 ImageView 显示出来
        super.setImageBitmap(null)
        // 更新状态为图片隐藏
        isImageShown = false
    }

    // 显示带渐变效果的图片
    fun showImage() {
        // 如果已有 maskBitmap 且当前状态为隐藏，重新显示带渐变效果的图片
        maskBitmap?.let {
            if (!isImageShown) {
                super.setImageBitmap(it)
                isImageShown = true
            }
        }
    }
}
