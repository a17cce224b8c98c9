package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.CustomImageView;

import app.util.StringDecoder;

public final class ItemAiGirl2Binding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView bpm;

  @NonNull
  public final TextView details;

  @NonNull
  public final CustomImageView ivAvatar;

  @NonNull
  public final MaterialCardView mcvRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public ItemAiGirl2Binding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView age,
      @NonNull TextView bpm, @NonNull TextView details, @NonNull CustomImageView ivAvatar,
      @NonNull MaterialCardView mcvRoot, @NonNull TextView name,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.age = age;
    this.bpm = bpm;
    this.details = details;
    this.ivAvatar = ivAvatar;
    this.mcvRoot = mcvRoot;
    this.name = name;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiGirl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiGirl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_girl2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiGirl2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.bpm;
      TextView bpm = ViewBindings.findChildViewById(rootView, id);
      if (bpm == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CustomImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mcv_root;
      MaterialCardView mcvRoot = ViewBindings.findChildViewById(rootView, id);
      if (mcvRoot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new ItemAiGirl2Binding((ShimmerFrameLayout) rootView, age, bpm, details, ivAvatar,
          mcvRoot, name, shimmerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
