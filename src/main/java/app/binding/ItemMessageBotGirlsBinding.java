package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CornerFrameLayout;
import app.util.StringDecoder;

import eightbitlab.com.blurview.BlurView;

public final class ItemMessageBotGirlsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout blurView;

    @NonNull
    public final BlurView blurViewTwo;

    @NonNull
    public final BlurView blurViewThree;

    @NonNull
    public final CornerFrameLayout keepTalkingCard;

    @NonNull
    public final CornerFrameLayout regenerateCard;

    @NonNull
    public final ImageView keepTalkingIcon;

    @NonNull
    public final ImageView regenerateIcon;

    @NonNull
    public final Guideline chatEndGuideline;

    @NonNull
    public final Guideline chatStartGuideline;

    @NonNull
    public final ImageView errorIcon;

    @NonNull
    public final ImageView resetIcon;

    @NonNull
    public final ProgressBar sendingProgress;

    @NonNull
    public final TextView messageText;

    public ItemMessageBotGirlsBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout blurView, @NonNull BlurView blurViewTwo,
            @NonNull BlurView blurViewThree, @NonNull CornerFrameLayout keepTalkingCard,
            @NonNull CornerFrameLayout regenerateCard, @NonNull ImageView keepTalkingIcon,
            @NonNull ImageView regenerateIcon, @NonNull Guideline chatEndGuideline,
            @NonNull Guideline chatStartGuideline, @NonNull ImageView errorIcon,
            @NonNull ImageView resetIcon, @NonNull ProgressBar sendingProgress,
            @NonNull TextView messageText) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.blurViewTwo = blurViewTwo;
        this.blurViewThree = blurViewThree;
        this.keepTalkingCard = keepTalkingCard;
        this.regenerateCard = regenerateCard;
        this.keepTalkingIcon = keepTalkingIcon;
        this.regenerateIcon = regenerateIcon;
        this.chatEndGuideline = chatEndGuideline;
        this.chatStartGuideline = chatStartGuideline;
        this.errorIcon = errorIcon;
        this.resetIcon = resetIcon;
        this.sendingProgress = sendingProgress;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageBotGirlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageBotGirlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_bot_girls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageBotGirlsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.blurView;
            FrameLayout blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.blurView2;
            BlurView blurViewTwo = ViewBindings.findChildViewById(rootView, id);
            if (blurViewTwo == null) {
                break missingId;
            }

            id = R.id.blurView3;
            BlurView blurViewThree = ViewBindings.findChildViewById(rootView, id);
            if (blurViewThree == null) {
                break missingId;
            }

            id = R.id.cpKeepTalking;
            CornerFrameLayout keepTalkingCard = ViewBindings.findChildViewById(rootView, id);
            if (keepTalkingCard == null) {
                break missingId;
            }

            id = R.id.cpRegenerate;
            CornerFrameLayout regenerateCard = ViewBindings.findChildViewById(rootView, id);
            if (regenerateCard == null) {
                break missingId;
            }

            id = R.id.fun_keep_talking;
            ImageView keepTalkingIcon = ViewBindings.findChildViewById(rootView, id);
            if (keepTalkingIcon == null) {
                break missingId;
            }

            id = R.id.fun_regenerate;
            ImageView regenerateIcon = ViewBindings.findChildViewById(rootView, id);
            if (regenerateIcon == null) {
                break missingId;
            }

            id = R.id.gl_chat_end;
            Guideline chatEndGuideline = ViewBindings.findChildViewById(rootView, id);
            if (chatEndGuideline == null) {
                break missingId;
            }

            id = R.id.gl_chat_start;
            Guideline chatStartGuideline = ViewBindings.findChildViewById(rootView, id);
            if (chatStartGuideline == null) {
                break missingId;
            }

            id = R.id.iv_error;
            ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
            if (errorIcon == null) {
                break missingId;
            }

            id = R.id.ivReset;
            ImageView resetIcon = ViewBindings.findChildViewById(rootView, id);
            if (resetIcon == null) {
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

            return new ItemMessageBotGirlsBinding((ConstraintLayout) rootView, blurView, blurViewTwo,
                    blurViewThree, keepTalkingCard, regenerateCard, keepTalkingIcon,
                    regenerateIcon, chatEndGuideline, chatStartGuideline, errorIcon, resetIcon,
                    sendingProgress, messageText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
