package com.nornezo.aifox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.nornezo.aifox.R;

import app.util.StringDecoder;

/**
 * Simple gradient text view
 */

public class SGTextView extends AppCompatTextView {
    public final Paint strokePaint;
    public final Paint fillPaint;
    public int startColor;
    public int endColor;

    public SGTextView(Context context) {
        this(context, null);
    }

    public SGTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        strokePaint = new Paint();
        fillPaint = new Paint();
        startColor = Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));
        endColor = Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{}));

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SGTextView);
        startColor = a.getColor(R.styleable.SGTextView_sg_startColor, startColor);
        endColor = a.getColor(R.styleable.SGTextView_sg_endColor, endColor);
        a.recycle();
    }

    public static int dpToPx(Context context, float dpValue) {
        final float SCALE = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * SCALE + 0.5f);
    }

    /**
     * @param strokeWidthDp strokeWidth (dp) of stroke paint
     * @param gradientEndY  unused
     */
    public void updateStyle(float strokeWidthDp, int gradientEndY) {
        setStyle(dpToPx(getContext(), strokeWidthDp));
    }

    @Override
    public void onDraw(Canvas canvas) {
        String text = getText().toString();
        if (text.isEmpty()) {
            super.onDraw(canvas);
        } else {
            int width = getWidth();

            float textWidth = fillPaint.measureText(text);
            float baseline = getBaseline();
            float startX = (width - textWidth) / 2;

            canvas.drawText(text, startX, baseline, strokePaint);
            canvas.drawText(text, startX, baseline, fillPaint);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateStyle(8, 15);
    }


    public void setStyle(float strokeWidth) {
        // paint styles
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setFilterBitmap(true);
        strokePaint.setStrokeWidth(strokeWidth);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);    // 设置外边框连接处的样式
        strokePaint.setStrokeCap(Paint.Cap.ROUND);      // 设置外边框线条样式
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC));
        strokePaint.setTextSize(getTextSize());

        String text = getText().toString();
        final LinearGradient gradient = new LinearGradient(0, 0,
                0, getHeight(),
                startColor, endColor,
                Shader.TileMode.CLAMP);
        strokePaint.setShader(gradient);

        // 填充部分的画笔
        fillPaint.setAntiAlias(true);
        fillPaint.setDither(true);          // 设置防抖动
        fillPaint.setFilterBitmap(true);    // 设置位图过滤

        fillPaint.setColor(getTextColors().getDefaultColor());     // 填充内容设置的所有文字属性，默认获取

        fillPaint.setStrokeJoin(Paint.Join.ROUND);
        fillPaint.setStrokeCap(Paint.Cap.ROUND);
        fillPaint.setStyle(Paint.Style.FILL);

        fillPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD_ITALIC));

        final float textSize = getTextSize();
        fillPaint.setTextSize(textSize);

    }
}
