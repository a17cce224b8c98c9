package com.nornezo.aifox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.nornezo.aifox.R;

public class StrokeTextView extends View {

    public String text;            // 要显示的文本内容
    public int textSize;           // 文本大小
    public int strokeWidth;        // 描边宽度
    public int textColor;          // 文本颜色

    public Paint paint;

    public StrokeTextView(Context context) {
        super(context);
        initPaint();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        text = typedArray.getString(R.styleable.StrokeTextView_text);
        textSize = typedArray.getDimensionPixelSize(R.styleable.StrokeTextView_textSize, 16);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.StrokeTextView_strokeWidth, 2);
        textColor = typedArray.getColor(R.styleable.StrokeTextView_textColor, Color.BLACK);
        typedArray.recycle();
        initPaint();
    }

    public final void initPaint() {
        paint = new Paint();
        paint.setColor(textColor);
        paint.setTextSize(textSize);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (text != null) {
            canvas.drawText(text, 10, getHeight() / 2, paint);
        }
    }

    // 设置文本内容
    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    // 设置文本大小
    public void setTextSize(int textSize) {
        this.textSize = textSize;
        paint.setTextSize(textSize);
        invalidate();
    }

    // 设置描边宽度
    public void setStrokeWidth(int strokeWidth) {
        this.strokeWidth = strokeWidth;
        paint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    // 设置文本颜色
    public void setTextColor(int textColor) {
        this.textColor = textColor;
        paint.setColor(textColor);
        invalidate();
    }
}
