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
import androidx.recyclerview.widget.RecyclerView;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InsufficientBalanceBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView diamondsList;

    @NonNull
    public final ImageView close;

    @NonNull
    public final LinearLayout getAdLayout;

    @NonNull
    public final LinearLayout getVipLayout;

    @NonNull
    public final TextView adSetCountText;

    public InsufficientBalanceBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView diamondsList, @NonNull ImageView close,
            @NonNull LinearLayout getAdLayout, @NonNull LinearLayout getVipLayout,
            @NonNull TextView adSetCountText) {
        this.rootView = rootView;
        this.diamondsList = diamondsList;
        this.close = close;
        this.getAdLayout = getAdLayout;
        this.getVipLayout = getVipLayout;
        this.adSetCountText = adSetCountText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InsufficientBalanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_insufficient_balance, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InsufficientBalanceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.DiamondsList;
            RecyclerView diamondsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (diamondsList == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.ll_get_ad;
            LinearLayout getAdLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (getAdLayout == null) {
                break missingId;
            }

            id = R.id.ll_get_vip;
            LinearLayout getVipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (getVipLayout == null) {
                break missingId;
            }

            id = R.id.tv_Ad_set_Count;
            TextView adSetCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adSetCountText == null) {
                break missingId;
            }

            return new InsufficientBalanceBinding((ConstraintLayout) rootView, diamondsList, close,
                    getAdLayout, getVipLayout, adSetCountText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
