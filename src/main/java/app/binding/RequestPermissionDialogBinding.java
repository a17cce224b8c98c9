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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util.StringDecoder;

import com.kyleduo.switchbutton.SwitchButton;
import com.nornezo.aifox.R;

public final class RequestPermissionDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final TextView btnTurnOnNow;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final FrameLayout close;

    @NonNull
    public final SwitchButton sw1;

    @NonNull
    public final SwitchButton sw2;

    @NonNull
    public final LinearLayout tmb;

    public RequestPermissionDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView appIcon, @NonNull TextView btnTurnOnNow, @NonNull TextView cancel,
            @NonNull FrameLayout close, @NonNull SwitchButton sw1, @NonNull SwitchButton sw2,
            @NonNull LinearLayout tmb) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.btnTurnOnNow = btnTurnOnNow;
        this.cancel = cancel;
        this.close = close;
        this.sw1 = sw1;
        this.sw2 = sw2;
        this.tmb = tmb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequestPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequestPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_request_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequestPermissionDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.btn_turn_on_now;
            TextView btnTurnOnNow = ViewBindings.findChildViewById(rootView, id);
            if (btnTurnOnNow == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.close;
            FrameLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.sw1;
            SwitchButton sw1 = ViewBindings.findChildViewById(rootView, id);
            if (sw1 == null) {
                break missingId;
            }

            id = R.id.sw2;
            SwitchButton sw2 = ViewBindings.findChildViewById(rootView, id);
            if (sw2 == null) {
                break missingId;
            }

            id = R.id.tmb;
            LinearLayout tmb = ViewBindings.findChildViewById(rootView, id);
            if (tmb == null) {
                break missingId;
            }

            return new RequestPermissionDialogBinding((LinearLayout) rootView, appIcon,
                    btnTurnOnNow, cancel, close, sw1, sw2, tmb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
