package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.SingLineScrollingTextView;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatRemindDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView close;

    @NonNull
    public final ImageView iconFirst;

    @NonNull
    public final ImageView iconSecond;

    @NonNull
    public final ImageView regImage;

    @NonNull
    public final SingLineScrollingTextView scrollText;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView context;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView title;

    @NonNull
    public final ConstraintLayout upgradeNow;

    public ChatRemindDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
            @NonNull ImageView iconFirst, @NonNull ImageView iconSecond,
            @NonNull ImageView regImage, @NonNull SingLineScrollingTextView scrollText,
            @NonNull TextView cancel, @NonNull TextView context, @NonNull TextView tip,
            @NonNull TextView title, @NonNull ConstraintLayout upgradeNow) {
        this.rootView = rootView;
        this.close = close;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.regImage = regImage;
        this.scrollText = scrollText;
        this.cancel = cancel;
        this.context = context;
        this.tip = tip;
        this.title = title;
        this.upgradeNow = upgradeNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatRemindDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatRemindDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_chat_remind, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatRemindDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.close;
            ImageView close = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.iv1;
            ImageView iconFirst = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconFirst == null) {
                break missingId;
            }

            id = R.id.iv2;
            ImageView iconSecond = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconSecond == null) {
                break missingId;
            }

            id = R.id.reg_Image;
            ImageView regImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (regImage == null) {
                break missingId;
            }

            id = R.id.t1;
            SingLineScrollingTextView scrollText = (SingLineScrollingTextView) ViewBindings.findChildViewById(rootView, id);
            if (scrollText == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.tv_context;
            TextView context = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (context == null) {
                break missingId;
            }

            id = R.id.tvTip;
            TextView tip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.upGradNow;
            ConstraintLayout upgradeNow = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (upgradeNow == null) {
                break missingId;
            }

            return new ChatRemindDialogBinding((ConstraintLayout) rootView, close, iconFirst,
                    iconSecond, regImage, scrollText, cancel, context, tip, title, upgradeNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
