package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotificationSelectSmallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView noIcon;

    @NonNull
    public final ImageView yesIcon;

    @NonNull
    public final TextView title;

    public NotificationSelectSmallBinding(@NonNull LinearLayout rootView,
            @NonNull TextView content, @NonNull ImageView noIcon, @NonNull ImageView yesIcon,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.content = content;
        this.noIcon = noIcon;
        this.yesIcon = yesIcon;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationSelectSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationSelectSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_select_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationSelectSmallBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.content;
            TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.ivNo;
            ImageView noIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (noIcon == null) {
                break missingId;
            }

            id = R.id.ivYes;
            ImageView yesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (yesIcon == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new NotificationSelectSmallBinding((LinearLayout) rootView, content, noIcon,
                    yesIcon, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
