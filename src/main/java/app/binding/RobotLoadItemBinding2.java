package app.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.RoundTextView;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * RobotLoadItem的ViewBinding实现
 */
public final class RobotLoadItemBinding2 implements ViewBinding {
  @NonNull
   public final ShimmerFrameLayout root;
 @NonNull
   public final ImageView ivAvatar;
 @NonNull
   public final RoundTextView loading;
 @NonNull
   public final MaterialCardView mcvRoot;
 @NonNull
   public final ShimmerFrameLayout shimmer;
  public RobotLoadItemBinding2(@NonNull ShimmerFrameLayout rootParam,
      @NonNull ImageView ivAvatar, @NonNull RoundTextView loading,
      @NonNull MaterialCardView mcvRoot, @NonNull ShimmerFrameLayout shimmer) {
    this.root = rootParam;
    this.ivAvatar = ivAvatar;
    this.loading = loading;
    this.mcvRoot = mcvRoot;
    this.shimmer = shimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static RobotLoadItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotLoadItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_robot_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotLoadItemBinding2 bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.loading;
      RoundTextView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mcv_root;
      MaterialCardView mcvRoot = ViewBindings.findChildViewById(rootView, id);
      if (mcvRoot == null) {
        break missingId;
      }

      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      return new RobotLoadItemBinding2((ShimmerFrameLayout) rootView, ivAvatar, loading, mcvRoot,
          shimmer);
    }
    final Resources rsrc = rootView.getResources();
    final String resourceName = rsrc.getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(resourceName));
  }
}
