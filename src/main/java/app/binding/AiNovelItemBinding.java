package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class AiNovelItemBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final TextView novelName;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public AiNovelItemBinding(@NonNull ShimmerFrameLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull MaterialCardView mcvRoot, @NonNull TextView novelName,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView tt1, @NonNull TextView tt2) {
    this.rootView = rootView;
    this.avatar = ivAvatar;
    this.card = mcvRoot;
    this.novelName = novelName;
    this.shimmer = shimmer;
    this.firstText = tt1;
    this.secondText = tt2;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiNovelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiNovelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiNovelItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mcv_root;
      MaterialCardView mcvRoot = ViewBindings.findChildViewById(rootView, id);
      if (mcvRoot == null) {
        break missingId;
      }

      id = R.id.novelName;
      TextView novelName = ViewBindings.findChildViewById(rootView, id);
      if (novelName == null) {
        break missingId;
      }

      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = R.id.tt1;
      TextView tt1 = ViewBindings.findChildViewById(rootView, id);
      if (tt1 == null) {
        break missingId;
      }

      id = R.id.tt2;
      TextView tt2 = ViewBindings.findChildViewById(rootView, id);
      if (tt2 == null) {
        break missingId;
      }

      return new AiNovelItemBinding((ShimmerFrameLayout) rootView, ivAvatar, mcvRoot, novelName,
          shimmer, tt1, tt2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
