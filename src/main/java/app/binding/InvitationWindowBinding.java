package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InvitationWindowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ShapedImageView head;

    @NonNull
    public final ImageView ivPhone1;

    @NonNull
    public final ImageView ivPhone2;

    @NonNull
    public final ShapedImageView showViewImage;

    @NonNull
    public final TextView tvContext;

    public InvitationWindowBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
            @NonNull ImageView close, @NonNull ShapedImageView head, @NonNull ImageView ivPhone1,
            @NonNull ImageView ivPhone2, @NonNull ShapedImageView showViewImage,
            @NonNull TextView tvContext) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.close = close;
        this.head = head;
        this.ivPhone1 = ivPhone1;
        this.ivPhone2 = ivPhone2;
        this.showViewImage = showViewImage;
        this.tvContext = tvContext;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InvitationWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InvitationWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.windows_invitation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InvitationWindowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.head;
            ShapedImageView head = ViewBindings.findChildViewById(rootView, id);
            if (head == null) {
                break missingId;
            }

            id = R.id.iv_phone1;
            ImageView ivPhone1 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone1 == null) {
                break missingId;
            }

            id = R.id.iv_phone2;
            ImageView ivPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone2 == null) {
                break missingId;
            }

            id = R.id.showViewImage;
            ShapedImageView showViewImage = ViewBindings.findChildViewById(rootView, id);
            if (showViewImage == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView tvContext = ViewBindings.findChildViewById(rootView, id);
            if (tvContext == null) {
                break missingId;
            }

            return new InvitationWindowBinding((LinearLayout) rootView, appIcon, close, head,
                    ivPhone1, ivPhone2, showViewImage, tvContext);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
