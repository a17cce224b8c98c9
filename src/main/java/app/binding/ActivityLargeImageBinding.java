package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util.StringDecoder;
import com.github.chrisbanes.photoview.PhotoView;
import com.nornezo.aifox.R;

public final class ActivityLargeImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LinearLayout setup;

  @NonNull
  public final LinearLayout save;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PhotoView photo;

  @NonNull
  public final TextView setBackground;

  public ActivityLargeImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull FrameLayout layAd, @NonNull LinearLayout ltEinrichten,
      @NonNull LinearLayout ltSave, @NonNull ConstraintLayout main, @NonNull PhotoView pv,
      @NonNull TextView tvSetBackground) {
    this.rootView = rootView;
    this.back = ivBack;
    this.ad = layAd;
    this.setup = ltEinrichten;
    this.save = ltSave;
    this.main = main;
    this.photo = pv;
    this.setBackground = tvSetBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_large_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeImageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layAd;
      FrameLayout layAd = ViewBindings.findChildViewById(rootView, id);
      if (layAd == null) {
        break missingId;
      }

      id = R.id.lt_einrichten;
      LinearLayout ltEinrichten = ViewBindings.findChildViewById(rootView, id);
      if (ltEinrichten == null) {
        break missingId;
      }

      id = R.id.lt_save;
      LinearLayout ltSave = ViewBindings.findChildViewById(rootView, id);
      if (ltSave == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.pv;
      PhotoView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.tv_set_background;
      TextView tvSetBackground = ViewBindings.findChildViewById(rootView, id);
      if (tvSetBackground == null) {
        break missingId;
      }

      return new ActivityLargeImageBinding((ConstraintLayout) rootView, ivBack, layAd, ltEinrichten,
          ltSave, main, pv, tvSetBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
