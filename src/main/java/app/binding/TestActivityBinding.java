package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class TestActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LottieAnimationView lav;

    public TestActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull LottieAnimationView lav) {
        this.rootView = rootView;
        this.lav = lav;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TestActivityBinding bind(@NonNull View rootView) {
        int id = R.id.lav;
        LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
        if (lav == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
        }

        return new TestActivityBinding((ConstraintLayout) rootView, lav);
    }
}
