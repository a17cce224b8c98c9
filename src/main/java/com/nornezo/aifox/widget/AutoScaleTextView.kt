package com.nornezo.aifox.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class AutoScaleTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val defaultTextSize = textSize
    private val shrinkFactor = 2f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if ((layout?.lineCount ?: 0) > 1) {
            setTextSize(defaultTextSize - shrinkFactor)
        } else {
            setTextSize(defaultTextSize)
        }
    }
}
