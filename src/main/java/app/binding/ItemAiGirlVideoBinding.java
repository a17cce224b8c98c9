package app.binding;

import android.view.LayoutInflater;
import android.view.TextureView;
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

import app.util.StringDecoder;

public final class ItemAiGirlVideoBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView bpm;

  @NonNull
  public final TextView details;

  @NonNull
  public final MaterialCardView mcvRoot;

  @NonNull
  public final TextView name;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextureView videoSurface;

  public ItemAiGirlVideoBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView age,
      @NonNull TextView bpm, @NonNull TextView details, @NonNull MaterialCardView mcvRoot,
      @NonNull TextView name, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextureView videoSurface) {
    this.rootView = rootView;
    this.age = age;
    this.bpm = bpm;
    this.details = details;
    this.mcvRoot = mcvRoot;
    this.name = name;
    this.shimmer = shimmer;
    this.videoSurface = videoSurface;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiGirlVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiGirlVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_girl_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiGirlVideoBinding bind(@NonNull View rootView) {
    // Each lookup that finds nothing leaves the block; id then names the missing view.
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

      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = R.id.videoSurface;
      TextureView videoSurface = ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      return new ItemAiGirlVideoBinding((ShimmerFrameLayout) rootView, age, bpm, details, mcvRoot,
          name, shimmer, videoSurface);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
