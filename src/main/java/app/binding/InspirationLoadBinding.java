package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class InspirationLoadBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout innerLayout;

    @NonNull
    public final ShimmerFrameLayout shimmer;

    @NonNull
    public final TextView inspirationText;

    @NonNull
    public final ImageView openIcon;

    public InspirationLoadBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout innerLayout, @NonNull ShimmerFrameLayout shimmer,
            @NonNull TextView inspirationText, @NonNull ImageView openIcon) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.shimmer = shimmer;
        this.inspirationText = inspirationText;
        this.openIcon = openIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static InspirationLoadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InspirationLoadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_inspiration_load, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static InspirationLoadBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout innerLayout = (LinearLayout) rootView;

            id = R.id.shimmer;
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (shimmer == null) {
                break missingId;
            }

            id = R.id.tv_inspiration;
            TextView inspirationText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inspirationText == null) {
                break missingId;
            }

            id = R.id.tvOpen;
            ImageView openIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (openIcon == null) {
                break missingId;
            }

            return new InspirationLoadBinding((LinearLayout) rootView, innerLayout, shimmer,
                    inspirationText, openIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
