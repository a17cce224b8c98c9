package com.nornezo.aifox.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

class AutoScaleTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    private val defaultTextSize = textSize
    private val shrinkFactor = 2f

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if ((layout?.lineCount ?: 0) > 1) {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize - shrinkFactor)
        } else {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize)
        }
    }
}
