package com.nornezo.aifox.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import com.nornezo.aifox.R
import annotations.DeclarationTarget

/**
 * A LinearLayout that can round its corners
 */
class RoundLinearLayout @DeclarationTarget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    // Background color of the layout
    private var backgroundColor: Int = 0

    // Corner radius of the layout in pixels
    private var cornerRadius: Float = 0f

    // Stroke color of the border
    private var strokeColor: Int = 0

    // Stroke width of the border
    private var strokeWidth: Int = 0

    init {
        // Read attributes from XML
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.RoundLinearLayout)
        try {
            // Read values from attributes
            backgroundColor = attributes.getColor(R.styleable.RoundLinearLayout_rl_backgroundColor, 0)
            cornerRadius = attributes.getDimension(R.styleable.RoundLinearLayout_rl_cornerRadius, 0f)
            strokeColor = attributes.getColor(R.styleable.RoundLinearLayout_rl_strokeColor, 0)
            strokeWidth = attributes.getDimensionPixelSize(R.styleable.RoundLinearLayout_rl_strokeWidth, 0)
        } finally {
            // Recycle typed array
            attributes.recycle()
        }

        // Apply the background
        applyBackground()
    }

    // Apply background with rounded corners and border
    fun applyBackground() {
        // Create GradientDrawable for rounded corners
        val gradientDrawable = GradientDrawable().apply {
            setColor(backgroundColor)
            this.cornerRadius = this@RoundLinearLayout.cornerRadius
            // Set border if strokeWidth is greater than 0
            if (strokeWidth > 0) {
                setStroke(strokeWidth, strokeColor)
            }
        }
        // Set the drawable as background
        background = gradientDrawable
    }

    /**
     * Set the background color.
     */
    fun setRlBackgroundColor(color: Int) {
        backgroundColor = color
        applyBackground()
    }

    /**
     * Set the corner radius.
     */
    fun setRlCornerRadius(radius: Float) {
        cornerRadius = radius
        applyBackground()
    }

    /**
     * Set the border color and width.
     * @param color The stroke color
     * @param width The stroke width in pixels
     */
    fun setStroke(width: Int, color: Int) {
        strokeWidth = width
        strokeColor = color
        applyBackground()
    }
}
