package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util.StringDecoder;

import com.nornezo.aifox.R;

import eightbitlab.com.blurview.BlurView;

public final class ItemMessagePromptGirlsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final BlurView blurView;

    @NonNull
    public final ConstraintLayout clMessage;

    @NonNull
    public final Guideline glChatEnd;

    @NonNull
    public final Guideline glChatStart;

    @NonNull
    public final LinearLayout llGuides;

    @NonNull
    public final LinearLayout tbm;

    @NonNull
    public final TextView tvGuideTitle;

    public ItemMessagePromptGirlsBinding(@NonNull ConstraintLayout rootView,
            @NonNull BlurView blurView, @NonNull ConstraintLayout clMessage,
            @NonNull Guideline glChatEnd, @NonNull Guideline glChatStart,
            @NonNull LinearLayout llGuides, @NonNull LinearLayout tbm,
            @NonNull TextView tvGuideTitle) {
        this.rootView = rootView;
        this.blurView = blurView;
        this.clMessage = clMessage;
        this.glChatEnd = glChatEnd;
        this.glChatStart = glChatStart;
        this.llGuides = llGuides;
        this.tbm = tbm;
        this.tvGuideTitle = tvGuideTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessagePromptGirlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessagePromptGirlsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_message_propt_girls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessagePromptGirlsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.blurView;
            BlurView blurView = ViewBindings.findChildViewById(rootView, id);
            if (blurView == null) {
                break missingId;
            }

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

            id = R.id.ll_guides;
            LinearLayout llGuides = ViewBindings.findChildViewById(rootView, id);
            if (llGuides == null) {
                break missingId;
            }

            id = R.id.tbm;
            LinearLayout tbm = ViewBindings.findChildViewById(rootView, id);
            if (tbm == null) {
                break missingId;
            }

            id = R.id.tv_guide_title;
            TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGuideTitle == null) {
                break missingId;
            }

            return new ItemMessagePromptGirlsBinding((ConstraintLayout) rootView, blurView,
                    clMessage, glChatEnd, glChatStart, llGuides, tbm, tvGuideTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
