package com.nornezo.aifox.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import annotations.DeclarationTarget
import kotlin.math.abs
import kotlin.math.sin

/**
 * The view which simulating audio source level changes that used to represent the AI speaker speaking state.
 */
class VocalPulseIndicator @DeclarationTarget @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {

    // Properties
    /**
     * paint: Paint object for drawing
     */
    private val paint = Paint().apply {
        color = Color.WHITE
        style = Paint.Style.FILL
        isAntiAlias = true
    }
    /**
     * cornerRadius:  Radius of the rounded corners
     */
    private var cornerRadius = 8f
    /**
     * barCount:  Number of bars to display
     */
    private var barCount = 9
    /**
     * barWidth:  Width of each bar
     */
    private var barWidth = 15f
    /**
     * barSpacing:  Spacing between bars
     */
    private var barSpacing = 15f
    /**
     * barHeights: Array of bar heights
     */
    private var barHeights = FloatArray(barCount)
    /**
     * level: Current level of the indicator
     */
    private var level = 0.5f
    /**
     * height: Current height of the indicator
     */
    private var height = 0f
    /**
     * private var phase: Animation phase
     */
    private var phase = 0f
    /**
     * animator:  ValueAnimator for animating phase
     */
    private var animator: ValueAnimator? = null
    /**
     * var animating:  Flag to indicate if the animation is running
     */
    private var animating = false

    // Methods
    /**
     * Method:  Update the phase
     */
    private fun updatePhase(animator: ValueAnimator) {
        phase = animator.animatedValue as Float
        invalidate()
    }


    /**
     * Method:  Start the animation
     */
    fun startPulse() {
        if (animating) return

        animator = ValueAnimator.ofFloat(0f, 2f * Math.PI.toFloat()).apply {
            repeatCount = ValueAnimator.INFINITE
            duration = 800L
            addUpdateListener { updatePhase(it) }
            start()
        }
        animating = true
    }

    /**
     * Method:  Stop the animation
     */
    fun stopAnimation() {
        animator?.cancel()
        animating = false
    }

    /**
     * Method:  Set the level of the indicator
     */
    fun setLevel(level: Float) {
        this.level = level.coerceIn(0f, 1f)
        if (!animating) {
            invalidate()
        }
    }

    /**
     * Method:  Draw the bars on the canvas
     */
    private fun drawBars(canvas: Canvas) {
        val halfBars = barCount / 2
        val centerY = getHeight() / 2f

        for (i in 0 until barCount) {
            val distanceFromCenter = abs(i - halfBars)
            val heightMultiplier = 0.3f + level * 0.7f  // Base height + level influence
            val waveOffset = (phase - distanceFromCenter * 0.8f)  // Phase shift based on position
            val waveAmplitude = 0.4f + 0.6f * sin(waveOffset)
            val h = height * heightMultiplier * waveAmplitude

            val barStartX = (width - (barCount * barWidth + (barCount - 1) * barSpacing)) / 2 +
                    i * (barWidth + barSpacing)
            val barEndX = barStartX + barWidth
            val barStartY = centerY - h / 2
            val barEndY = centerY + h / 2

            // Draw the bar with rounded corners
            canvas.drawRoundRect(barStartX, barStartY, barEndX, barEndY, cornerRadius, cornerRadius, paint)
        }
    }
    /**
     * Method:  Update bar width and spacing
     */
    private fun updateBarWidth() {
        // Calculate bar width if not provided
        if (width > 0 && barWidth <= 0) {
            barWidth = (width - (barCount - 1) * barSpacing) / barCount
        }
    }
    
    /**
     * Method:  Set bar color
     */
    fun setBarColor(color: Int) {
        paint.color = color
        invalidate()
    }
    
    /**
     * Method:  Set bar width
     */
    fun setBarWidth(width: Float) {
        barWidth = width
        updateBarWidth()
        invalidate()
    }
    
    /**
     * Method:  Set bar spacing
     */
    fun setBarSpacing(spacing: Float) {
        barSpacing = spacing
        updateBarWidth()
        invalidate()
    }

    /**
     * Method:  Set corner radius
     */
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        invalidate()
    }


    /**
     * Method:  Set bar count
     */
    fun setBarCount(count: Int) {
        barCount = count
        barHeights = FloatArray(count)
        updateBarWidth()
        invalidate()
    }

    // Overrides
    /**
     * Method:  Draw the view
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBars(canvas)
    }

    /**
     * Method:  Handle size changes
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height = h.toFloat()
        updateBarWidth()
    }
}
