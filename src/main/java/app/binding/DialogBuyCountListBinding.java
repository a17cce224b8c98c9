package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util.StringDecoder;

import com.nornezo.aifox.R;

public final class DialogBuyCountListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout chatCountList;

    @NonNull
    public final TextView count100Text;

    @NonNull
    public final TextView count30Text;

    @NonNull
    public final TextView count300Text;

    @NonNull
    public final TextView count50Text;

    public DialogBuyCountListBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout chatCountList, @NonNull TextView count100Text,
            @NonNull TextView count30Text, @NonNull TextView count300Text,
            @NonNull TextView count50Text) {
        this.rootView = rootView;
        this.chatCountList = chatCountList;
        this.count100Text = count100Text;
        this.count30Text = count30Text;
        this.count300Text = count300Text;
        this.count50Text = count50Text;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBuyCountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBuyCountListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_buy_count_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBuyCountListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout chatCountList = (LinearLayout) rootView;

            id = R.id.t100;
            TextView count100Text = ViewBindings.findChildViewById(rootView, id);
            if (count100Text == null) {
                break missingId;
            }

            id = R.id.t30;
            TextView count30Text = ViewBindings.findChildViewById(rootView, id);
            if (count30Text == null) {
                break missingId;
            }

            id = R.id.t300;
            TextView count300Text = ViewBindings.findChildViewById(rootView, id);
            if (count300Text == null) {
                break missingId;
            }

            id = R.id.t50;
            TextView count50Text = ViewBindings.findChildViewById(rootView, id);
            if (count50Text == null) {
                break missingId;
            }

            return new DialogBuyCountListBinding((LinearLayout) rootView, chatCountList,
                    count100Text, count30Text, count300Text, count50Text);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
				new byte[]{}).concat(missingId));
    }
}
