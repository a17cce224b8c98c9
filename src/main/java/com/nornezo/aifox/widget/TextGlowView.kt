package com.nornezo.aifox.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nornezo.aifox.R
import annotations.DeclarationTarget

/**
 * Text View that supporting glow effect.
 *
 * Using [android.graphics.Paint.setShadowLayer] instead of self-implement algorithm.
 */
class TextGlowView @DeclarationTarget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyle) {

    private var _glowColor: Int = 0

    private var _glowRadius: Float = 0f

    /**
     * Glow color of this text view.
     */
    var glowColor: Int
        get() = _glowColor
        set(value) {
            _glowColor = value
            applyGlow()
        }

    /**
     * Glow radius of this text view.
     */
    var glowRadius: Float
        get() = _glowRadius
        set(value) {
            _glowRadius = value.coerceAtLeast(0f)
            applyGlow()
        }

    /**
     * Glow offset by x of this text view.
     */
    private var glowDx: Float = 0F

    /**
     * Glow offset by y of this text view.
     */
    private var glowDy: Float = 0F

    init {
        readAttributes(context, attrs, defStyle)
        applyGlow()
    }

    /**
     * Apply glow effect by using [android.graphics.Paint.setShadowLayer] method.
     */
    private fun applyGlow() {
        // Set layer type to software rendering for supporting shadow-layer effect.
        setLayerType(LAYER_TYPE_SOFTWARE, paint)
        paint.setShadowLayer(glowRadius, glowDx, glowDy, glowColor)
        invalidate()
    }

    /**
     * Reset to original text view, cancel all glow effect which has been applied.
     */
    fun resetGlow() {
        _glowRadius = 0F
        glowDx = 0F
        glowDy = 0F
        _glowColor = 0
        applyGlow()
    }

    private fun readAttributes(context: Context, attrs: AttributeSet?, defStyle: Int) {
        if (attrs == null) {
            // Setup glowing effects by default values.
            _glowColor = currentTextColor
            _glowRadius = textSize / 6
            return
        }

        // Read attributes from XML
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.TextGlowView, defStyle, 0
        )

        _glowColor = attributes.getColor(
            R.styleable.TextGlowView_tgv_glowColor, currentTextColor
        )

        _glowRadius = attributes.getDimension(
            R.styleable.TextGlowView_tgv_glowRadius, textSize / 6f
        )

        glowDx = attributes.getDimension(
            R.styleable.TextGlowView_tgv_glowDx, 0f
        )

        glowDy = attributes.getDimension(
            R.styleable.TextGlowView_tgv_glowDy, 0f
        )

        // Release resource for TypedArray object
        attributes.recycle()
    }

    fun setGlowOffset(dx: Float, dy: Float) {
        glowDx = dx
        glowDy = dy
        applyGlow()
    }
}
