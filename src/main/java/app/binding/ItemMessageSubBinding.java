package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CornerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import eightbitlab.com.blurview.BlurView;
import app.util.StringDecoder;

public final class ItemMessageSubBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final CornerFrameLayout cornerFrame;

    @NonNull
    public final Guideline chatEndGuideline;

    @NonNull
    public final Guideline chatStartGuideline;

    @NonNull
    public final TextView tvUpgradeNow;

    public ItemMessageSubBinding(@NonNull ConstraintLayout rootView, @NonNull BlurView blurView,
            @NonNull CornerFrameLayout cp, @NonNull Guideline glChatEnd,
            @NonNull Guideline glChatStart, @NonNull TextView tvUpgradeNow) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.cornerFrame = cp;
        this.chatEndGuideline = glChatEnd;
        this.chatStartGuideline = glChatStart;
        this.tvUpgradeNow = tvUpgradeNow;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageSubBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageSubBinding bind(@NonNull View rootView) {
        // The first child view that cannot be found is reported by its resource name.
        int id;
        missingId: {
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

            id = R.id.cp;
            CornerFrameLayout cp = ViewBindings.findChildViewById(rootView, id);
            if (cp == null) {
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

            id = R.id.tvUpgradeNow;
            TextView tvUpgradeNow = ViewBindings.findChildViewById(rootView, id);
            if (tvUpgradeNow == null) {
                break missingId;
            }

            return new ItemMessageSubBinding((ConstraintLayout) rootView, blurView, cp,
                    glChatEnd, glChatStart, tvUpgradeNow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
