package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.VocalPulseIndicator;
import app.util.StringDecoder;

public final class LayoutRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView bottomIcon;

    @NonNull
    public final ImageView soundAnimIcon;

    @NonNull
    public final VocalPulseIndicator pulseIndicator;

    @NonNull
    public final TextView titleText;

    public LayoutRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomIcon,
            @NonNull ImageView soundAnimIcon, @NonNull VocalPulseIndicator pulseIndicator,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.bottomIcon = bottomIcon;
        this.soundAnimIcon = soundAnimIcon;
        this.pulseIndicator = pulseIndicator;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRecordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.ivBottom;
            ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
            if (bottomIcon == null) {
                break missingId;
            }

            id = R.id.sound_anim;
            ImageView soundAnimIcon = ViewBindings.findChildViewById(rootView, id);
            if (soundAnimIcon == null) {
                break missingId;
            }

            id = R.id.soundv;
            VocalPulseIndicator pulseIndicator = ViewBindings.findChildViewById(rootView, id);
            if (pulseIndicator == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            return new LayoutRecordBinding((ConstraintLayout) rootView, bottomIcon, soundAnimIcon,
                    pulseIndicator, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
