package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.RoundTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class DiamondBuyItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout btnBugDiamond;

    @NonNull
    public final ImageView ivDiamond;

    @NonNull
    public final ImageView ivDiamondImage;

    @NonNull
    public final FrameLayout llTime;

    @NonNull
    public final ImageView lock;

    @NonNull
    public final LinearLayout lv2;

    @NonNull
    public final RoundTextView minutes;

    @NonNull
    public final RoundTextView seconds;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvDiamond;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvShowCount;

    @NonNull
    public final TextView tvTip;

    public DiamondBuyItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnBugDiamond, @NonNull ImageView ivDiamond, @NonNull ImageView ivDiamondImage, @NonNull FrameLayout llTime, @NonNull ImageView lock, @NonNull LinearLayout lv2, @NonNull RoundTextView minutes, @NonNull RoundTextView seconds, @NonNull TextView tvDiamond, @NonNull TextView tvMoney, @NonNull TextView tvShowCount, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.btnBugDiamond = btnBugDiamond;
        this.ivDiamond = ivDiamond;
        this.ivDiamondImage = ivDiamondImage;
        this.llTime = llTime;
        this.lock = lock;
        this.lv2 = lv2;
        this.minutes = minutes;
        this.seconds = seconds;
        this.tvDiamond = tvDiamond;
        this.tvMoney = tvMoney;
        this.tvShowCount = tvShowCount;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DiamondBuyItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiamondBuyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_diamond_buy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiamondBuyItemBinding bind(@NonNull View rootView) {
        // The first child view that cannot be found is reported by its resource name.
        int id;
        missingId: {
            id = R.id.btn_bug_diamond;
            LinearLayout btnBugDiamond = ViewBindings.findChildViewById(rootView, id);
            if (btnBugDiamond == null) {
                break missingId;
            }

            id = R.id.ivDiamond;
            ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamond == null) {
                break missingId;
            }

            id = R.id.ivDiamondImage;
            ImageView ivDiamondImage = ViewBindings.findChildViewById(rootView, id);
            if (ivDiamondImage == null) {
                break missingId;
            }

            id = R.id.ll_time;
            FrameLayout llTime = ViewBindings.findChildViewById(rootView, id);
            if (llTime == null) {
                break missingId;
            }

            id = R.id.lock;
            ImageView lock = ViewBindings.findChildViewById(rootView, id);
            if (lock == null) {
                break missingId;
            }

            id = R.id.lv2;
            LinearLayout lv2 = ViewBindings.findChildViewById(rootView, id);
            if (lv2 == null) {
                break missingId;
            }

            id = R.id.minutes;
            RoundTextView minutes = ViewBindings.findChildViewById(rootView, id);
            if (minutes == null) {
                break missingId;
            }

            id = R.id.seconds;
            RoundTextView seconds = ViewBindings.findChildViewById(rootView, id);
            if (seconds == null) {
                break missingId;
            }

            id = R.id.tvDiamond;
            TextView tvDiamond = ViewBindings.findChildViewById(rootView, id);
            if (tvDiamond == null) {
                break missingId;
            }

            id = R.id.tvMoney;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tvShowCount;
            TextView tvShowCount = ViewBindings.findChildViewById(rootView, id);
            if (tvShowCount == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new DiamondBuyItemBinding((ConstraintLayout) rootView, btnBugDiamond, ivDiamond, ivDiamondImage, llTime, lock, lv2, minutes, seconds, tvDiamond, tvMoney, tvShowCount, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
