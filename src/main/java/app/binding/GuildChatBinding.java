package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import app.util.StringDecoder;

public final class GuildChatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView addStart;

    @NonNull
    public final ConstraintLayout senderLayout;

    @NonNull
    public final View closeView;

    @NonNull
    public final EditText sendInput;

    @NonNull
    public final FrameLayout guildFirst;

    @NonNull
    public final ImageView inspirationIcon;

    @NonNull
    public final ImageView sendIcon;

    @NonNull
    public final ConstraintLayout mainLayout;

    @NonNull
    public final FrameLayout senderCard;

    public GuildChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addStart,
            @NonNull ConstraintLayout senderLayout, @NonNull View closeView,
            @NonNull EditText sendInput, @NonNull FrameLayout guildFirst,
            @NonNull ImageView inspirationIcon, @NonNull ImageView sendIcon,
            @NonNull ConstraintLayout mainLayout, @NonNull FrameLayout senderCard) {
        this.rootView = rootView;
        this.addStart = addStart;
        this.senderLayout = senderLayout;
        this.closeView = closeView;
        this.sendInput = sendInput;
        this.guildFirst = guildFirst;
        this.inspirationIcon = inspirationIcon;
        this.sendIcon = sendIcon;
        this.mainLayout = mainLayout;
        this.senderCard = senderCard;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuildChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuildChatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.guild_chat_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuildChatBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.addStart;
            ImageView addStart = ViewBindings.findChildViewById(rootView, id);
            if (addStart == null) {
                break missingId;
            }

            id = R.id.cl_sender;
            ConstraintLayout senderLayout = ViewBindings.findChildViewById(rootView, id);
            if (senderLayout == null) {
                break missingId;
            }

            id = R.id.close;
            View closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.et_send;
            EditText sendInput = ViewBindings.findChildViewById(rootView, id);
            if (sendInput == null) {
                break missingId;
            }

            id = R.id.guildFirst;
            FrameLayout guildFirst = ViewBindings.findChildViewById(rootView, id);
            if (guildFirst == null) {
                break missingId;
            }

            id = R.id.iv_inspiration;
            ImageView inspirationIcon = ViewBindings.findChildViewById(rootView, id);
            if (inspirationIcon == null) {
                break missingId;
            }

            id = R.id.iv_send;
            ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
            if (sendIcon == null) {
                break missingId;
            }

            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            id = R.id.mcv_sender;
            FrameLayout senderCard = ViewBindings.findChildViewById(rootView, id);
            if (senderCard == null) {
                break missingId;
            }

            return new GuildChatBinding((ConstraintLayout) rootView, addStart, senderLayout,
                    closeView, sendInput, guildFirst, inspirationIcon, sendIcon, mainLayout,
                    senderCard);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
