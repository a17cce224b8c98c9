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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import app.util.StringDecoder;

public final class RequestPermissionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Guideline bottom;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView btnTurnOnNow;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ImageView ivSelect1;

    @NonNull
    public final ImageView ivSelect2;

    @NonNull
    public final LinearLayout llv1;

    @NonNull
    public final LinearLayout llv2;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final TextView skip;

    @NonNull
    public final TextView tvAllow1;

    @NonNull
    public final TextView tvAllow2;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvRequestContent;

    public RequestPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline bottom,
            @NonNull LinearLayout bottomLayout, @NonNull TextView btnTurnOnNow,
            @NonNull Guideline guideline, @NonNull ImageView ivSelect1,
            @NonNull ImageView ivSelect2, @NonNull LinearLayout llv1, @NonNull LinearLayout llv2,
            @NonNull ConstraintLayout mainLayout, @NonNull TextView skip, @NonNull TextView tvAllow1,
            @NonNull TextView tvAllow2, @NonNull TextView tvEmpty,
            @NonNull TextView tvRequestContent) {
        this.rootView = rootView;
        this.bottom = bottom;
        this.bottomLayout = bottomLayout;
        this.btnTurnOnNow = btnTurnOnNow;
        this.guideline = guideline;
        this.ivSelect1 = ivSelect1;
        this.ivSelect2 = ivSelect2;
        this.llv1 = llv1;
        this.llv2 = llv2;
        this.mainLayout = mainLayout;
        this.skip = skip;
        this.tvAllow1 = tvAllow1;
        this.tvAllow2 = tvAllow2;
        this.tvEmpty = tvEmpty;
        this.tvRequestContent = tvRequestContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_request_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequestPermissionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bottom;
            Guideline bottom = ViewBindings.findChildViewById(rootView, id);
            if (bottom == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.btn_turn_on_now;
            TextView btnTurnOnNow = ViewBindings.findChildViewById(rootView, id);
            if (btnTurnOnNow == null) {
                break missingId;
            }

            id = R.id.guideline;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ivSelect1;
            ImageView ivSelect1 = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect1 == null) {
                break missingId;
            }

            id = R.id.ivSelect2;
            ImageView ivSelect2 = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect2 == null) {
                break missingId;
            }

            id = R.id.llv1;
            LinearLayout llv1 = ViewBindings.findChildViewById(rootView, id);
            if (llv1 == null) {
                break missingId;
            }

            id = R.id.llv2;
            LinearLayout llv2 = ViewBindings.findChildViewById(rootView, id);
            if (llv2 == null) {
                break missingId;
            }

            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.tvAllow1;
            TextView tvAllow1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAllow1 == null) {
                break missingId;
            }

            id = R.id.tvAllow2;
            TextView tvAllow2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAllow2 == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_request_content;
            TextView tvRequestContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRequestContent == null) {
                break missingId;
            }

            return new RequestPermissionBinding((ConstraintLayout) rootView, bottom, bottomLayout,
                    btnTurnOnNow, guideline, ivSelect1, ivSelect2, llv1, llv2, mainLayout, skip,
                    tvAllow1, tvAllow2, tvEmpty, tvRequestContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
