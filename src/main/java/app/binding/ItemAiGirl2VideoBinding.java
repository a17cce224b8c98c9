package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringDecoder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;

public final class ItemAiGirl2VideoBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ShimmerFrameLayout root;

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

  public ItemAiGirl2VideoBinding(@NonNull ShimmerFrameLayout rootView, @NonNull TextView age,
      @NonNull TextView bpm, @NonNull TextView details, @NonNull MaterialCardView mcvRoot,
      @NonNull TextView name, @NonNull ShimmerFrameLayout shimmer,
      @NonNull TextureView videoSurface) {
    this.root = rootView;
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
    return root;
  }

  @NonNull
  public static ItemAiGirl2VideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiGirl2VideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_girl2_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiGirl2VideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.bpm;
      TextView bpm = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bpm == null) {
        break missingId;
      }

      id = R.id.details;
      TextView details = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.mcv_root;
      MaterialCardView mcvRoot = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (mcvRoot == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

      id = R.id.videoSurface;
      TextureView videoSurface = (TextureView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (videoSurface == null) {
        break missingId;
      }

      return new ItemAiGirl2VideoBinding((ShimmerFrameLayout) rootView, age, bpm, details,
          mcvRoot, name, shimmer, videoSurface);
    }
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(rootView.getResources().getResourceName(id)));
  }
}
