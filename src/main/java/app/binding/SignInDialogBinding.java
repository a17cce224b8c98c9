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

import com.kyleduo.switchbutton.SwitchButton;
import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignInDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bg;

    @NonNull
    public final LinearLayout getVipLayout;

    @NonNull
    public final RecyclerView itemSignList;

    @NonNull
    public final ConstraintLayout signLayout;

    @NonNull
    public final SwitchButton reminderSwitch;

    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView checkInText;

    @NonNull
    public final TextView dailyText;

    @NonNull
    public final TextView directClaimText;

    public SignInDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
            @NonNull LinearLayout getVipLayout, @NonNull RecyclerView itemSignList,
            @NonNull ConstraintLayout signLayout, @NonNull SwitchButton reminderSwitch,
            @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull TextView checkInText, @NonNull TextView dailyText,
            @NonNull TextView directClaimText) {
        this.rootView = rootView;
        this.bg = bg;
        this.getVipLayout = getVipLayout;
        this.itemSignList = itemSignList;
        this.signLayout = signLayout;
        this.reminderSwitch = reminderSwitch;
        this.firstText = firstText;
        this.secondText = secondText;
        this.checkInText = checkInText;
        this.dailyText = dailyText;
        this.directClaimText = directClaimText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SignInDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_sign_in, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SignInDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bg;
            ImageView bg = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (bg == null) {
                break missingId;
            }

            id = R.id.llGetVip;
            LinearLayout getVipLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (getVipLayout == null) {
                break missingId;
            }

            id = R.id.rv_item_sign;
            RecyclerView itemSignList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (itemSignList == null) {
                break missingId;
            }

            ConstraintLayout signLayout = (ConstraintLayout) rootView;

            id = R.id.sw_Reminder;
            SwitchButton reminderSwitch = (SwitchButton) ViewBindings.findChildViewById(rootView, id);
            if (reminderSwitch == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.tv_check_in;
            TextView checkInText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (checkInText == null) {
                break missingId;
            }

            id = R.id.tv_daily;
            TextView dailyText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (dailyText == null) {
                break missingId;
            }

            id = R.id.tv_direct_claim;
            TextView directClaimText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (directClaimText == null) {
                break missingId;
            }

            return new SignInDialogBinding((ConstraintLayout) rootView, bg, getVipLayout,
                    itemSignList, signLayout, reminderSwitch, firstText, secondText, checkInText,
                    dailyText, directClaimText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
