package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for {@code custom_toast_layout.xml}.
 */
public final class CustomToastLayoutBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RelativeLayout toastLayoutRoot;

    public CustomToastLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView textView,
            @NonNull RelativeLayout toastLayoutRoot) {
        this.rootView = rootView;
        this.textView = textView;
        this.toastLayoutRoot = toastLayoutRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomToastLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.text_view;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            RelativeLayout toastLayoutRoot = (RelativeLayout) rootView;
            return new CustomToastLayoutBinding((RelativeLayout) rootView, textView, toastLayoutRoot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
