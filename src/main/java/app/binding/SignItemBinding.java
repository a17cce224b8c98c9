package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout flSignMain;

    @NonNull
    public final ImageView ivMasonry;

    @NonNull
    public final ImageView ivStat;

    @NonNull
    public final ConstraintLayout layoutSignMain;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvChatCount;

    @NonNull
    public final TextView tvDiamond;

    public SignItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flSignMain,
            @NonNull ImageView ivMasonry, @NonNull ImageView ivStat,
            @NonNull ConstraintLayout layoutSignMain, @NonNull TextView tv1,
            @NonNull TextView tvChatCount, @NonNull TextView tvDiamond) {
        this.rootView = rootView;
        this.flSignMain = flSignMain;
        this.ivMasonry = ivMasonry;
        this.ivStat = ivStat;
        this.layoutSignMain = layoutSignMain;
        this.tv1 = tv1;
        this.tvChatCount = tvChatCount;
        this.tvDiamond = tvDiamond;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_sign_item3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            FrameLayout flSignMain = (FrameLayout) rootView;

            id = R.id.ivMasonry;
            ImageView ivMasonry = ViewBindings.findChildViewById(rootView, id);
            if (ivMasonry == null) {
                break missingId;
            }

            id = R.id.ivStat;
            ImageView ivStat = ViewBindings.findChildViewById(rootView, id);
            if (ivStat == null) {
                break missingId;
            }

            id = R.id.layout_sign_main;
            ConstraintLayout layoutSignMain = ViewBindings.findChildViewById(rootView, id);
            if (layoutSignMain == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tvChatCount;
            TextView tvChatCount = ViewBindings.findChildViewById(rootView, id);
            if (tvChatCount == null) {
                break missingId;
            }

            id = R.id.tvDiamond;
            TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamond == null) {
                break missingId;
            }

            return new SignItemBinding((FrameLayout) rootView, flSignMain, ivMasonry, ivStat,
                    layoutSignMain, tv1, tvChatCount, tvDiamond);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
