package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SplashBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final SeekBar mmb;

    @NonNull
    public final ImageView tup;

    @NonNull
    public final TextView tvSeek;

    public SplashBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout main,
            @NonNull SeekBar mmb, @NonNull ImageView tup, @NonNull TextView tvSeek) {
        this.rootView = rootView;
        this.main = main;
        this.mmb = mmb;
        this.tup = tup;
        this.tvSeek = tvSeek;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.mmb;
            SeekBar mmb = ViewBindings.findChildViewById(rootView, id);
            if (mmb == null) {
                break missingId;
            }

            id = R.id.tup;
            ImageView tup = ViewBindings.findChildViewById(rootView, id);
            if (tup == null) {
                break missingId;
            }

            id = R.id.tvSeek;
            TextView tvSeek = ViewBindings.findChildViewById(rootView, id);
            if (tvSeek == null) {
                break missingId;
            }

            return new SplashBinding((ConstraintLayout) rootView, main, mmb, tup, tvSeek);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
