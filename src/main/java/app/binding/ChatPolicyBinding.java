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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class ChatPolicyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTitlebar;

    @NonNull
    public final TextView doYouWant;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ConstraintLayout main;

    public ChatPolicyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTitlebar, @NonNull TextView doYouWant, @NonNull ImageView ivBack, @NonNull ConstraintLayout main) {
        this.rootView = rootView;
        this.clTitlebar = clTitlebar;
        this.doYouWant = doYouWant;
        this.ivBack = ivBack;
        this.main = main;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ChatPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPolicyBinding bind(@NonNull View rootView) {
        // The first child view that cannot be found is reported by its resource name.
        int id;
        id = R.id.cl_titlebar;
        ConstraintLayout clTitlebar = ViewBindings.findChildViewById(rootView, id);
        if (clTitlebar != null) {
            id = R.id.do_you_want;
            TextView doYouWant = ViewBindings.findChildViewById(rootView, id);
            if (doYouWant != null) {
                id = R.id.iv_back;
                ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
                if (ivBack != null) {
                    ConstraintLayout main = (ConstraintLayout) rootView;

                    return new ChatPolicyBinding((ConstraintLayout) rootView, clTitlebar, doYouWant, ivBack, main);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
