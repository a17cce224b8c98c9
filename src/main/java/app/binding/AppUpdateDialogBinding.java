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

public final class AppUpdateDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout llUpData;

    @NonNull
    public final ImageView rw;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvVersion;

    public AppUpdateDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout llUpData, @NonNull ImageView rw, @NonNull TextView tv1, @NonNull TextView tvCancel, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.llUpData = llUpData;
        this.rw = rw;
        this.tv1 = tv1;
        this.tvCancel = tvCancel;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppUpdateDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_app_updata, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppUpdateDialogBinding bind(@NonNull View rootView) {
        int id;
        // The first child view that cannot be found is reported by its resource name.
        id = R.id.ll_upData;
        ConstraintLayout llUpData = ViewBindings.findChildViewById(rootView, id);
        if (llUpData != null) {
            id = R.id.rw;
            ImageView rw = ViewBindings.findChildViewById(rootView, id);
            if (rw != null) {
                id = R.id.tv1;
                TextView tv1 = ViewBindings.findChildViewById(rootView, id);
                if (tv1 != null) {
                    id = R.id.tv_cancel;
                    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
                    if (tvCancel != null) {
                        id = R.id.tv_version;
                        TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
                        if (tvVersion != null) {
                            return new AppUpdateDialogBinding((ConstraintLayout) rootView, llUpData, rw, tv1, tvCancel, tvVersion);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
