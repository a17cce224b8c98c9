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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import app.util.StringDecoder;

public final class DialogFreeNoInspirationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final LinearLayout diamondsLayout;

    @NonNull
    public final LinearLayout getProLayout;

    @NonNull
    public final ImageView regImageView;

    @NonNull
    public final TextView diamondsCountText;

    public DialogFreeNoInspirationBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView closeButton, @NonNull LinearLayout diamondsLayout,
            @NonNull LinearLayout getProLayout, @NonNull ImageView regImageView,
            @NonNull TextView diamondsCountText) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.diamondsLayout = diamondsLayout;
        this.getProLayout = getProLayout;
        this.regImageView = regImageView;
        this.diamondsCountText = diamondsCountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFreeNoInspirationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFreeNoInspirationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_free_no_inspiration, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogFreeNoInspirationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.ll_diamonds;
            LinearLayout diamondsLayout = ViewBindings.findChildViewById(rootView, id);
            if (diamondsLayout == null) {
                break missingId;
            }

            id = R.id.ll_get_pro;
            LinearLayout getProLayout = ViewBindings.findChildViewById(rootView, id);
            if (getProLayout == null) {
                break missingId;
            }

            id = R.id.reg_Image;
            ImageView regImageView = ViewBindings.findChildViewById(rootView, id);
            if (regImageView == null) {
                break missingId;
            }

            id = R.id.tv_diamonds_count;
            TextView diamondsCountText = ViewBindings.findChildViewById(rootView, id);
            if (diamondsCountText == null) {
                break missingId;
            }

            return new DialogFreeNoInspirationBinding((ConstraintLayout) rootView, closeButton,
                    diamondsLayout, getProLayout, regImageView, diamondsCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
