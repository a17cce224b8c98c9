package com.nornezo.aifox.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.nornezo.aifox.R;

import androidx.annotation.RequiresApi;

import app.util.StringDecoder;

public class WaveView extends View {
    public static final String encodedLabel = StringDecoder.decode(new byte[]{},
            new byte[]{});
    public int width = 0;
    public int height = 0;
    public int step = 20;
    public int color;
    /**
     * 波形初始相位，用来形成运动效果
     */
    public double phase;
    /**
     * 波形频率
     */
    public double omega;
    /**
     * 波形的刷新速度
     */
    public int speed = -2;
    public Paint paint;
    /**
     * true 向上的填充样式 false 向下的填充样式
     */
    public boolean fillMode = true;
    public Path path;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @RequiresApi(api = 21)
    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.wave);
        applyAttributes(context, array);
        array.recycle();
    }

    public WaveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.wave);
        applyAttributes(context, array);
        array.recycle();
    }

    public final void applyAttributes(Context context, TypedArray array) {
        color = array.getColor(R.styleable.wave_color,
                Color.parseColor(StringDecoder.decode(new byte[]{},
                new byte[]{})));
        fillMode = array.getInt(R.styleable.wave_fill_mode, 1) == 1;
        speed = array.getInt(R.styleable.wave_speed, -2);
        omega = array.getFloat(R.styleable.wave_omega, 0.75f);
        double phi = array.getInt(R.styleable.wave_phi, 0) * Math.PI / 180;
        phase = -Math.PI / 2 + phi;

        //画笔
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(1);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    // 按速度推进相位，并保持在 (-2π, 2π] 范围内
    public final void advancePhase() {
        phase += speed * Math.PI / 180;
        if (phase > Math.PI * 2) {
            phase -= Math.PI * 2;
        } else if (phase < -Math.PI * 2) {
            phase += Math.PI * 2;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        path = new Path();
        if (fillMode) {
            path.moveTo(0, 0);
        } else {
            path.moveTo(0, height + 1);
        }
        for (int j = 0; j <= width; j += step) {
            float x = j;
            double y = height / 2 * Math.sin(1.0f * x / width * 2.0f * Math.PI * omega + phase);
            path.lineTo(x, (float) y + height / 2);
        }
        if (fillMode) {
            path.lineTo(width, 0);
        } else {
            path.lineTo(width, height + 1);
        }
        canvas.drawPath(path, paint);

        // 每 25 毫秒重绘一次
        postInvalidateDelayed(25);

        advancePhase();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int w = 0;
        int h = 0;
        if (MeasureSpec.EXACTLY == mode) {
            w = MeasureSpec.getSize(widthMeasureSpec);
            width = w;
        } else if (MeasureSpec.AT_MOST == mode) {
            w = width;
        }
        mode = MeasureSpec.getMode(heightMeasureSpec);
        if (MeasureSpec.EXACTLY == mode) {
            h = MeasureSpec.getSize(heightMeasureSpec);
            height = h;
        } else if (MeasureSpec.AT_MOST == mode) {
            h = height;
        }
        setMeasuredDimension(w, h);
    }
}
