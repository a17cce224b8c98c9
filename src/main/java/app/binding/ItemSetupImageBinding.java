package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class ItemSetupImageBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShapedImageView ivImage;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ItemSetupImageBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShapedImageView ivImage, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSetupImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSetupImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setup_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSetupImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivImage;
      ShapedImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ItemSetupImageBinding((ShimmerFrameLayout) rootView, ivImage, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
