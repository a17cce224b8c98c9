package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftMessageItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final Guideline glChatEnd;

    @NonNull
    public final Guideline glChatStart;

    @NonNull
    public final ImageView ivError;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final ProgressBar pbSending;

    @NonNull
    public final TextView tvMessage;

    public GiftMessageItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clMessage, @NonNull Guideline glChatEnd,
            @NonNull Guideline glChatStart, @NonNull ImageView ivError, @NonNull ImageView ivGift,
            @NonNull ProgressBar pbSending, @NonNull TextView tvMessage) {
        this.rootView = rootView;
        this.clMessage = clMessage;
        this.glChatEnd = glChatEnd;
        this.glChatStart = glChatStart;
        this.ivError = ivError;
        this.ivGift = ivGift;
        this.pbSending = pbSending;
        this.tvMessage = tvMessage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftMessageItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_gift_grils, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftMessageItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cl_message;
            ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
            if (clMessage == null) {
                break missingId;
            }

            id = R.id.gl_chat_end;
            Guideline glChatEnd = ViewBindings.findChildViewById(rootView, id);
            if (glChatEnd == null) {
                break missingId;
            }

            id = R.id.gl_chat_start;
            Guideline glChatStart = ViewBindings.findChildViewById(rootView, id);
            if (glChatStart == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView ivError = ViewBindings.findChildViewById(rootView, id);
            if (ivError == null) {
                break missingId;
            }

            id = R.id.iv_gift;
            ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
            if (ivGift == null) {
                break missingId;
            }

            id = R.id.pb_sending;
            ProgressBar pbSending = ViewBindings.findChildViewById(rootView, id);
            if (pbSending == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            return new GiftMessageItemBinding((ConstraintLayout) rootView, clMessage, glChatEnd,
                    glChatStart, ivError, ivGift, pbSending, tvMessage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
