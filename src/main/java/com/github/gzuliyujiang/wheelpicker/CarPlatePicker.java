package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.github.gzuliyujiang.wheelpicker.widget.CarPlateWheelLayout;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.github.gzuliyujiang.wheelpicker.contract.OnCarPlatePickedListener;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkagePickedListener;

/**
 * 车牌号选择器
 */
public class CarPlatePicker extends LinkagePicker {
    public OnCarPlatePickedListener carPlateListener;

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
        carPlateListener.onCarNumberPicked(district, plateNumber);
    }

    @Override
    @Deprecated
    public void setData(@NonNull LinkageProvider data) {
        throw new UnsupportedOperationException("Data already preset");
    }

    @Override
    @Deprecated
    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) {
        throw new UnsupportedOperationException("Use setOnCarPlatePickedListener instead");
    }

    public void setOnCarPlatePickedListener(OnCarPlatePickedListener listener) {
        carPlateListener = listener;
    }

}
