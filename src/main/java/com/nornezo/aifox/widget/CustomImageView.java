package com.nornezo.aifox.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.util.StringDecoder;

public class CustomImageView extends AppCompatImageView {
    public CustomImageView(Context context) {
        super(context);
        initScaleType();
    }

    public CustomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initScaleType();
    }

    public CustomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScaleType();
    }

    private void initScaleType() {
        setScaleType(ScaleType.MATRIX); // 使用MATRIX作为软件的缩放类型
    }

    public final void updateImageMatrix() {
        Drawable drawable = getDrawable();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (drawable != null) {
            int drawableWidth = drawable.getIntrinsicWidth();
            int drawableHeight = drawable.getIntrinsicHeight();

            int viewWidth = getWidth();
            int viewHeight = getHeight();

            Matrix matrix = new Matrix();

            // 计算缩放比例，确保图像填满整个视图
            float scaleX = (float) viewWidth / drawableWidth;
            float scaleY = (float) viewHeight / drawableHeight;
            float scale = Math.max(scaleX, scaleY);

            matrix.postScale(scale, scale);

            float dy = (viewHeight - drawableHeight * scale) * 0.1f;
            matrix.postTranslate(0, dy);

            StringDecoder.decode(new byte[]{}, new byte[]{});
            StringDecoder.decode(new byte[]{}, new byte[]{});
            setImageMatrix(matrix);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateImageMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        updateImageMatrix();
    }
}
