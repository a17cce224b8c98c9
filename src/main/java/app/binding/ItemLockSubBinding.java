package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.util.StringDecoder;
import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;

public final class ItemLockSubBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView vip;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final ConstraintLayout shimmer;

  @NonNull
  public final TextView titleExp;

  @NonNull
  public final TextView tryIt;

  @NonNull
  public final TextView vipLevel;

  @NonNull
  public final TextureView videoSurface;

  public ItemLockSubBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivVip, @NonNull MaterialCardView mcvRoot,
      @NonNull ConstraintLayout shimmer, @NonNull TextView tvTitleExp,
      @NonNull TextView tvTryIt, @NonNull TextView tvVipLevel,
      @NonNull TextureView videoSurface) {
    this.rootView = rootView;
    this.lock = ivLock;
    this.vip = ivVip;
    this.card = mcvRoot;
    this.shimmer = shimmer;
    this.titleExp = tvTitleExp;
    this.tryIt = tvTryIt;
    this.vipLevel = tvVipLevel;
    this.videoSurface = videoSurface;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLockSubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLockSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lock_sub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLockSubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = ViewBindings.findChildViewById(rootView, id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.mcv_root;
      MaterialCardView mcvRoot = ViewBindings.findChildViewById(rootView, id);
      if (mcvRoot == null) {
        break missingId;
      }

      ConstraintLayout shimmer = (ConstraintLayout) rootView;

      id = R.id.tv_title_exp;
      TextView tvTitleExp = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleExp == null) {
        break missingId;
      }

      id = R.id.tv_try_it;
      TextView tvTryIt = ViewBindings.findChildViewById(rootView, id);
      if (tvTryIt == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.videoSurface;
      TextureView videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      return new ItemLockSubBinding((ConstraintLayout) rootView, ivLock, ivVip, mcvRoot, shimmer,
          tvTitleExp, tvTryIt, tvVipLevel, videoSurface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
  }
}
