package com.nornezo.aifox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.SizeUtils;

import app.util.StringDecoder;

public class LevelProgressView extends View {
    public Paint paint;
    public int progress;
    public int max;

    //圆弧的线宽
    public int strokeWidth;

    //用于定义的圆弧的形状和大小的界限
    public RectF arcBounds;

    public int progressColor;
    public int backgroundColor;

    public LevelProgressView(@NonNull Context context) {
        this(context, null);
    }

    public LevelProgressView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LevelProgressView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        max = 100;
        progress = 1;
        paint = new Paint();
        progressColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        backgroundColor = Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{}));
        arcBounds = new RectF(strokeWidth/2f, strokeWidth/2f, 0, 0);
        initStrokeWidth();
    }

    /**
     * 初始化圆弧的线粗
     */
    public void initStrokeWidth() {
        //设置圆弧的线宽为2dp
        strokeWidth = SizeUtils.dp2px(2.0F);
        paint.setStrokeWidth(strokeWidth);
    }

    public void setProgress(int max,int progress){
        this.max = 100;
        this.progress = (int) ((float)progress / max * 100);
        invalidate();
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        int viewWidth = getWidth();
        //绘制背景圆环
        paint.setColor(backgroundColor);
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(viewWidth/2f, viewWidth/2f, (viewWidth-strokeWidth)/2f, paint);

        //绘制进度圆弧
        paint.setColor(progressColor);
        paint.setStrokeCap(Paint.Cap.ROUND);
        arcBounds.set(strokeWidth/2f, strokeWidth/2f, viewWidth-strokeWidth/2, viewWidth-strokeWidth/2);
        canvas.drawArc(arcBounds, 90, (float) (360*progress)/max, false, paint);
    }
}
