package com.nornezo.aifox.widget;

public interface RoundCornerable {

    void setRadius(float radius);

    void setStrokeColor(int color);

    void setStrokeWidth(float strokeWidth);

    void setBorder(float strokeWidth, int color);

    void setRadii(float topLeft, float topRight, float bottomLeft, float bottomRight);

    void setRadiusTop(float radiusTop);

    void setRadiusBottom(float radiusBottom);

    void setRadiusLeft(float radiusLeft);

    void setRadiusRight(float radiusRight);

    void setRadiusTopLeft(float radiusTopLeft);

    void setRadiusTopRight(float radiusTopRight);

    void setRadiusBottomLeft(float radiusBottomLeft);

    void setRadiusBottomRight(float radiusBottomRight);


}
