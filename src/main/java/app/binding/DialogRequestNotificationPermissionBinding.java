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

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code dialog_request_notification_permission.xml}.
 */
public final class DialogRequestNotificationPermissionBinding implements ViewBinding {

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
    public final LinearLayout tmb;

    public DialogRequestNotificationPermissionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView appIcon, @NonNull TextView btnTurnOnNow, @NonNull TextView cancel,
            @NonNull FrameLayout close, @NonNull LinearLayout tmb) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.btnTurnOnNow = btnTurnOnNow;
        this.cancel = cancel;
        this.close = close;
        this.tmb = tmb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRequestNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRequestNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_request_notification_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRequestNotificationPermissionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_icon;
            ImageView appIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.btn_turn_on_now;
            TextView btnTurnOnNow = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (btnTurnOnNow == null) {
                break missingId;
            }

            id = R.id.cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.close;
            FrameLayout close = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.tmb;
            LinearLayout tmb = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (tmb == null) {
                break missingId;
            }

            return new DialogRequestNotificationPermissionBinding((LinearLayout) rootView, appIcon,
                    btnTurnOnNow, cancel, close, tmb);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
