package com.nornezo.aifox.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.nornezo.aifox.R
import app.util.StringDecoder

class GradientView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var startColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(),
        byteArrayOf()))
    private var endColor: Int = Color.parseColor(StringDecoder.decode(byteArrayOf(),
        byteArrayOf()))
    private var centerColor: Int = 0
    private var angle: Int = 0
    private val paint = Paint()
    private var laidOut = false

    init {
        paint.style = Paint.Style.FILL
        // 解析 XML 属性
        attrs?.let {
            val typedArray: TypedArray = context.obtainStyledAttributes(it, R.styleable.GradientView)
            startColor = typedArray.getColor(R.styleable.GradientView_startColor, startColor)
            centerColor = typedArray.getColor(R.styleable.GradientView_centerColor, centerColor)
            endColor = typedArray.getColor(R.styleable.GradientView_endColor, endColor)
            angle = typedArray.getFloat(R.styleable.GradientView_angle, 0f).toInt()
            typedArray.recycle()
        }
    }

    // 动态设置起始和终点颜色
    fun setStartEndColors(startColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        if (laidOut) {
            updateGradient(width, height)
        }
    }

    fun setStartCenterEndColors(startColor: Int, centerColor: Int, endColor: Int) {
        this.startColor = startColor
        this.endColor = endColor
        this.centerColor = centerColor
        if (laidOut) {
            updateGradient(width, height)
        }
    }

    // 更新渐变效果
    fun updateGradient(w: Int, h: Int) {
        if (laidOut) {
            // 创建从起始颜色到结束颜色的竖直渐变效果
            val gradient = LinearGradient(
                0f, // 渐变的起始 X 坐标
                0f, // 渐变的起始 Y 坐标
                0f, // 渐变的终点 X 坐标
                h.toFloat(), // 渐变的终点 Y 坐标
                if (centerColor != 0) intArrayOf(startColor, centerColor, endColor) else intArrayOf(startColor, endColor),
                null,
                Shader.TileMode.CLAMP
            )
            paint.shader = gradient
            invalidate()  // 触发重绘
        }
    }

    // 重写 onDraw 方法，绘制渐变背景
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制一个填充整个 View 的矩形
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    // 确保在尺寸变化时重新绘制渐变
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        laidOut = true
        updateGradient(w, h)  // 当尺寸变化时更新渐变效果
    }
}
