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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class NotificationMoreImageBigBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView addBtn;

    @NonNull
    public final TextView content;

    @NonNull
    public final ImageView ntMore1;

    @NonNull
    public final ImageView ntMore2;

    @NonNull
    public final ImageView ntMore3;

    @NonNull
    public final ImageView ntMore4;

    @NonNull
    public final TextView title;

    public NotificationMoreImageBigBinding(@NonNull LinearLayout rootView,
            @NonNull TextView addBtn, @NonNull TextView content, @NonNull ImageView ntMore1,
            @NonNull ImageView ntMore2, @NonNull ImageView ntMore3, @NonNull ImageView ntMore4,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.addBtn = addBtn;
        this.content = content;
        this.ntMore1 = ntMore1;
        this.ntMore2 = ntMore2;
        this.ntMore3 = ntMore3;
        this.ntMore4 = ntMore4;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationMoreImageBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationMoreImageBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_more_image_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationMoreImageBigBinding bind(@NonNull View rootView) {
        // The first child view that cannot be found is reported by its resource name.
        int id;
        missingId: {
            id = R.id.addBtn;
            TextView addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.nt_more_1;
            ImageView ntMore1 = ViewBindings.findChildViewById(rootView, id);
            if (ntMore1 == null) {
                break missingId;
            }

            id = R.id.nt_more_2;
            ImageView ntMore2 = ViewBindings.findChildViewById(rootView, id);
            if (ntMore2 == null) {
                break missingId;
            }

            id = R.id.nt_more_3;
            ImageView ntMore3 = ViewBindings.findChildViewById(rootView, id);
            if (ntMore3 == null) {
                break missingId;
            }

            id = R.id.nt_more_4;
            ImageView ntMore4 = ViewBindings.findChildViewById(rootView, id);
            if (ntMore4 == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new NotificationMoreImageBigBinding((LinearLayout) rootView, addBtn, content,
                    ntMore1, ntMore2, ntMore3, ntMore4, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
