package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class LoadAdLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView loadImage;

  public LoadAdLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView loadImage) {
    this.rootView = rootView;
    this.loadImage = loadImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_load_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadAdLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.ivLoad;
      ImageView loadImage = ViewBindings.findChildViewById(rootView, id);
      if (loadImage == null) {
        break missingId;
      }

      return new LoadAdLayoutBinding((FrameLayout) rootView, loadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
