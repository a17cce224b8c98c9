package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringDecoder;
import com.nornezo.aifox.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 多图通知精简样式 binding
 */
public final class NotificationMoreImageSmallBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * 内容文本
     */
    @NonNull
    public final TextView contentText;

    /**
     * 头像图片
     */
    @NonNull
    public final ImageView headImage;

    /**
     * 标题文本
     */
    @NonNull
    public final TextView titleText;

    public NotificationMoreImageSmallBinding(@NonNull LinearLayout rootView,
                                             @NonNull TextView content,
                                             @NonNull ImageView head,
                                             @NonNull TextView title) {
        this.root = rootView;
        this.contentText = content;
        this.headImage = head;
        this.titleText = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static NotificationMoreImageSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationMoreImageSmallBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        View view = inflater.inflate(R.layout.notification_more_image_small, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static NotificationMoreImageSmallBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.content;
        TextView content = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.head;
        ImageView head = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (head == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.title;
        TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        return new NotificationMoreImageSmallBinding((LinearLayout) rootView,
                content,
                head,
                title);
    }
}
