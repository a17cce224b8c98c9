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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util.StringDecoder;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CornerFrameLayout;

import eightbitlab.com.blurview.BlurView;

public final class ItemMessageViolationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final CornerFrameLayout cornerFrame;

    @NonNull
    public final Guideline chatEndGuide;

    @NonNull
    public final Guideline chatStartGuide;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final ImageView violationIcon;

    @NonNull
    public final ProgressBar sendingProgress;

    @NonNull
    public final TextView messageText;

    public ItemMessageViolationBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
            @NonNull CornerFrameLayout cornerFrame, @NonNull Guideline chatEndGuide,
            @NonNull Guideline chatStartGuide, @NonNull ImageView errorIcon,
            @NonNull ImageView violationIcon, @NonNull ProgressBar sendingProgress,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.cornerFrame = cornerFrame;
        this.chatEndGuide = chatEndGuide;
        this.chatStartGuide = chatStartGuide;
        this.errorIcon = errorIcon;
        this.violationIcon = violationIcon;
        this.sendingProgress = sendingProgress;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageViolationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageViolationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_violation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageViolationBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.cp;
            CornerFrameLayout cornerFrame = ViewBindings.findChildViewById(rootView, id);
            if (cornerFrame == null) {
                break missingId;
            }

            id = R.id.gl_chat_end;
            Guideline chatEndGuide = ViewBindings.findChildViewById(rootView, id);
            if (chatEndGuide == null) {
                break missingId;
            }

            id = R.id.gl_chat_start;
            Guideline chatStartGuide = ViewBindings.findChildViewById(rootView, id);
            if (chatStartGuide == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.iv_violation;
            ImageView violationIcon = ViewBindings.findChildViewById(rootView, id);
            if (violationIcon == null) {
                break missingId;
            }

            id = R.id.pb_sending;
            ProgressBar sendingProgress = ViewBindings.findChildViewById(rootView, id);
            if (sendingProgress == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            return new ItemMessageViolationBinding((ConstraintLayout) rootView, blurView,
                    cornerFrame, chatEndGuide, chatStartGuide, errorIcon, violationIcon,
                    sendingProgress, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
				new byte[]{}).concat(missingId));
    }
}
