package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class RewardSuccessDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDiamonds;

    @NonNull
    public final ImageView ivRewardBg;

    @NonNull
    public final TextView tvOk;

    @NonNull
    public final TextView tvRewardSuccess;

    public RewardSuccessDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDiamonds, @NonNull ImageView ivRewardBg, @NonNull TextView tvOk, @NonNull TextView tvRewardSuccess) {
        this.rootView = rootView;
        this.ivDiamonds = ivDiamonds;
        this.ivRewardBg = ivRewardBg;
        this.tvOk = tvOk;
        this.tvRewardSuccess = tvRewardSuccess;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static RewardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RewardSuccessDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_reward_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RewardSuccessDialogBinding bind(@NonNull View rootView) {
        int id;
        // The first child view that cannot be found is reported by its resource name.
        id = R.id.iv_diamonds;
        ImageView ivDiamonds = ViewBindings.findChildViewById(rootView, id);
        if (ivDiamonds != null) {
            id = R.id.iv_reward_bg;
            ImageView ivRewardBg = ViewBindings.findChildViewById(rootView, id);
            if (ivRewardBg != null) {
                id = R.id.tvOk;
                TextView tvOk = ViewBindings.findChildViewById(rootView, id);
                if (tvOk != null) {
                    id = R.id.tv_reward_success;
                    TextView tvRewardSuccess = ViewBindings.findChildViewById(rootView, id);
                    if (tvRewardSuccess != null) {
                        return new RewardSuccessDialogBinding((ConstraintLayout) rootView, ivDiamonds, ivRewardBg, tvOk, tvRewardSuccess);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
