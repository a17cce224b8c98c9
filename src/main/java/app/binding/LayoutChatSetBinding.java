package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util.StringDecoder;

import com.google.android.material.card.MaterialCardView;
import com.kyleduo.switchbutton.SwitchButton;
import com.nornezo.aifox.R;

public final class LayoutChatSetBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout chatSetMain;

    @NonNull
    public final View close;

    @NonNull
    public final MaterialCardView mcvBackground;

    @NonNull
    public final SwitchButton swReminder1;

    @NonNull
    public final SwitchButton swReminder2;

    @NonNull
    public final SwitchButton swReminder3;

    @NonNull
    public final TextView tv1;

    public LayoutChatSetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout chatSetMain, @NonNull View close,
            @NonNull MaterialCardView mcvBackground, @NonNull SwitchButton swReminder1,
            @NonNull SwitchButton swReminder2, @NonNull SwitchButton swReminder3,
            @NonNull TextView tv1) {
        this.rootView = rootView;
        this.chatSetMain = chatSetMain;
        this.close = close;
        this.mcvBackground = mcvBackground;
        this.swReminder1 = swReminder1;
        this.swReminder2 = swReminder2;
        this.swReminder3 = swReminder3;
        this.tv1 = tv1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutChatSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutChatSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_chat_set, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutChatSetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.chat_set_main;
            ConstraintLayout chatSetMain = ViewBindings.findChildViewById(rootView, id);
            if (chatSetMain == null) {
                break missingId;
            }

            id = R.id.close;
            View close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.mcv_background;
            MaterialCardView mcvBackground = ViewBindings.findChildViewById(rootView, id);
            if (mcvBackground == null) {
                break missingId;
            }

            id = R.id.sw_Reminder1;
            SwitchButton swReminder1 = ViewBindings.findChildViewById(rootView, id);
            if (swReminder1 == null) {
                break missingId;
            }

            id = R.id.sw_Reminder2;
            SwitchButton swReminder2 = ViewBindings.findChildViewById(rootView, id);
            if (swReminder2 == null) {
                break missingId;
            }

            id = R.id.sw_Reminder3;
            SwitchButton swReminder3 = ViewBindings.findChildViewById(rootView, id);
            if (swReminder3 == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            return new LayoutChatSetBinding((ConstraintLayout) rootView, chatSetMain, close,
                    mcvBackground, swReminder1, swReminder2, swReminder3, tv1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
