package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.github.gzuliyujiang.wheelpicker.widget.CarPlateWheelLayout;

import w9.b_2;
import w9.c_2;
import w9.h_2;

/**
 * 车牌号选择器
 */
public class CarPlatePicker extends LinkagePicker {
    public c_2 carPlateListener;

    public CarPlatePicker(@NonNull Activity activity) {
        super(activity);
    }

    public CarPlatePicker(@NonNull Activity activity, @StyleRes int themeId) {
        super(activity, themeId);
    }

    @NonNull
    @Override
    public View createBodyView() {
        wheelLayout = new CarPlateWheelLayout(activity);
        return wheelLayout;
    }

    @Override
    public void onSubmit() {
        if (carPlateListener == null) {
            return;
        }
        String district = (String) wheelLayout.getFirstWheelView().getCurrentItem();
        String plateNumber = (String) wheelLayout.getSecondWheelView().getCurrentItem();
        carPlateListener.a(district, plateNumber);
    }

    @Override
    @Deprecated
    public void setData(@NonNull b_2 data) {
        throw new UnsupportedOperationException("Data already preset");
    }

    @Override
    @Deprecated
    public void setOnLinkagePickedListener(h_2 listener) {
        throw new UnsupportedOperationException("Use setOnCarPlatePickedListener instead");
    }

    public void setOnCarPlatePickedListener(c_2 listener) {
        carPlateListener = listener;
    }

}
