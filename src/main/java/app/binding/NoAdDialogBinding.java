package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.RoundTextView;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NoAdDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView regImage;

    @NonNull
    public final TextView tvContext;

    @NonNull
    public final RoundTextView tvNo;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYes;

    @NonNull
    public final LinearLayout upGradNow;

    public NoAdDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull ImageView regImage, @NonNull TextView tvContext, @NonNull RoundTextView tvNo,
            @NonNull TextView tvTip, @NonNull TextView tvTitle, @NonNull TextView tvYes,
            @NonNull LinearLayout upGradNow) {
        this.rootView = rootView;
        this.close = close;
        this.regImage = regImage;
        this.tvContext = tvContext;
        this.tvNo = tvNo;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
        this.upGradNow = upGradNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoAdDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_no_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NoAdDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.reg_Image;
            ImageView regImage = ViewBindings.findChildViewById(rootView, id);
            if (regImage == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            id = R.id.tv_no;
            RoundTextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            id = R.id.upGradNow;
            LinearLayout upGradNow = ViewBindings.findChildViewById(rootView, id);
            if (upGradNow == null) {
                break missingId;
            }

            return new NoAdDialogBinding((ConstraintLayout) rootView, close, regImage, tvContext,
                    tvNo, tvTip, tvTitle, tvYes, upGradNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
