package com.nornezo.aifox.widget

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nornezo.aifox.R

class WeightTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs, 0) {
    init {
        val attributes = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.WeightTextView,
            0, 0
        )
        try {
            val fontWeight = attributes.getInt(
                R.styleable.WeightTextView_wt_textWeight,
                500
            )
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                typeface = Typeface.create(
                    Typeface.DEFAULT,
                    fontWeight,
                    false
                )
            } else {
                setTypeface(null, Typeface.BOLD)
            }
        } finally {
            attributes.recycle()
        }
    }
}
