package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringDecoder;
import com.nornezo.aifox.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 通用对话框 binding
 */
public final class DialogBaseBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    /**
     * 询问文字
     */
    @NonNull
    public final TextView questionText;

    /**
     * 取消按钮
     */
    @NonNull
    public final TextView noButton;

    /**
     * 确认按钮
     */
    @NonNull
    public final TextView yesButton;

    public DialogBaseBinding(@NonNull FrameLayout rootView,
                             @NonNull TextView doYouWant,
                             @NonNull TextView tvNo,
                             @NonNull TextView tvYes) {
        this.root = rootView;
        this.questionText = doYouWant;
        this.noButton = tvNo;
        this.yesButton = tvYes;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBaseBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_base, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogBaseBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.do_you_want;
        TextView doYouWant = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (doYouWant == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tvNo;
        TextView tvNo = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNo == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tvYes;
        TextView tvYes = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvYes == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        return new DialogBaseBinding((FrameLayout) rootView,
                doYouWant,
                tvNo,
                tvYes);
    }
}
