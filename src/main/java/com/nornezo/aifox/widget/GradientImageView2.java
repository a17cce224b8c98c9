package com.nornezo.aifox.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class GradientImageView2 extends AppCompatImageView {

    public Paint maskPaint;
    public LinearGradient gradient;

    public int viewWidth, viewHeight;

    public Matrix matrix;
//  是否使用默认的只有一条细线的蒙版
    public boolean useDefaultGradient = true;
    public int startPositionY;
    public int showGradientHeight;


    public GradientImageView2(Context context) {
        super(context);
        initPaint();
    }

    public GradientImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public GradientImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        maskPaint = new Paint();
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));

        matrix = new Matrix();
    }


    /**
     * 设为普通的条纹蒙版
     */
    private void setDefault(int h) {
        gradient = new LinearGradient(0, viewHeight / 2 -  h / 18 , 0, viewHeight / 2,
                new int[]{Color.WHITE, 0x00FFFFFF},
                new float[]{0, 1},
                Shader.TileMode.CLAMP);

        maskPaint.setShader(gradient);
    }

    /**
     * 使用自定义的蒙版
     */
    public final void applyCustomGradient() {
        gradient = new LinearGradient(
                0,
                startPositionY,
                0,
                startPositionY + showGradientHeight,
                new int[]{Color.WHITE, 0x00FFFFFF},
                new float[]{0, 1},
                Shader.TileMode.CLAMP);
        maskPaint.setShader(gradient);
    }

    /**
     * 恢复默认蒙版
     */
    public void resetGradient() {
        useDefaultGradient = true;
        setDefault(getHeight());
        invalidate();
    }

    /**
     * 发送一个自定义蒙版出来
     */
    public void showGradientRange(int startPositionY, int showGradientHeight) {
        useDefaultGradient = false;
        this.startPositionY = startPositionY;
        this.showGradientHeight = showGradientHeight;
        applyCustomGradient();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (getDrawable() != null) {
            int saveCount = canvas.saveLayer(0, 0, viewWidth, viewHeight, null);
            super.onDraw(canvas);
            canvas.drawRect(0, 0, viewWidth, viewHeight, maskPaint);
            canvas.restoreToCount(saveCount);
        } else {
            super.onDraw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.viewWidth = w;
        this.viewHeight = h;

        if (useDefaultGradient) {
            setDefault(h);
        } else {
            applyCustomGradient();
        }
    }
}
