package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CustomSeekView;

import app.util.StringDecoder;

public final class PopupRobotActionBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View closeView;

    @NonNull
    public final ImageView addEnergyIcon;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView actionEnergyIcon;

    @NonNull
    public final RecyclerView actionList;

    @NonNull
    public final CustomSeekView energySeekBar;

    @NonNull
    public final TextView energyText;

    @NonNull
    public final TextView titleText;

    public PopupRobotActionBinding(@NonNull LinearLayout rootView, @NonNull View close,
            @NonNull ImageView ivAddEnergy, @NonNull ImageView ivClose,
            @NonNull ImageView layoutIvActionEnergy, @NonNull RecyclerView rvActions,
            @NonNull CustomSeekView seekEnergyCount, @NonNull TextView tvEnergy,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.closeView = close;
        this.addEnergyIcon = ivAddEnergy;
        this.closeIcon = ivClose;
        this.actionEnergyIcon = layoutIvActionEnergy;
        this.actionList = rvActions;
        this.energySeekBar = seekEnergyCount;
        this.energyText = tvEnergy;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupRobotActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupRobotActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_robot_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupRobotActionBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.close;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.iv_add_energy;
            ImageView addEnergyIcon = ViewBindings.findChildViewById(rootView, id);
            if (addEnergyIcon == null) {
                break missingId;
            }

            id = R.id.ivClose;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.layout_iv_action_energy;
            ImageView actionEnergyIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionEnergyIcon == null) {
                break missingId;
            }

            id = R.id.rv_actions;
            RecyclerView actionList = ViewBindings.findChildViewById(rootView, id);
            if (actionList == null) {
                break missingId;
            }

            id = R.id.seek_energy_count;
            CustomSeekView energySeekBar = ViewBindings.findChildViewById(rootView, id);
            if (energySeekBar == null) {
                break missingId;
            }

            id = R.id.tv_energy;
            TextView energyText = ViewBindings.findChildViewById(rootView, id);
            if (energyText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new PopupRobotActionBinding((LinearLayout) rootView, closeView, addEnergyIcon,
                    closeIcon, actionEnergyIcon, actionList, energySeekBar, energyText, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
