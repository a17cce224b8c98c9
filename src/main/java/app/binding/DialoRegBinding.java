package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class DialoRegBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView bestTv;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView goPlay;

  @NonNull
  public final ImageView ivs;

  @NonNull
  public final LinearLayout lvb;

  @NonNull
  public final ImageView regImage;

  @NonNull
  public final ImageView rga;

  @NonNull
  public final ImageView rgb;

  @NonNull
  public final ImageView rgc;

  @NonNull
  public final ImageView rgd;

  @NonNull
  public final ImageView rge;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTitle;

  public DialoRegBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bestTv,
      @NonNull ImageView close, @NonNull TextView goPlay, @NonNull ImageView ivs,
      @NonNull LinearLayout lvb, @NonNull ImageView regImage, @NonNull ImageView rga,
      @NonNull ImageView rgb, @NonNull ImageView rgc, @NonNull ImageView rgd, @NonNull ImageView rge,
      @NonNull TextView tvContext, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bestTv = bestTv;
    this.close = close;
    this.goPlay = goPlay;
    this.ivs = ivs;
    this.lvb = lvb;
    this.regImage = regImage;
    this.rga = rga;
    this.rgb = rgb;
    this.rgc = rgc;
    this.rgd = rgd;
    this.rge = rge;
    this.tvContext = tvContext;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialoRegBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoRegBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialo_reg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoRegBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bestTv;
      TextView bestTv = ViewBindings.findChildViewById(rootView, id);
      if (bestTv == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.go_play;
      TextView goPlay = ViewBindings.findChildViewById(rootView, id);
      if (goPlay == null) {
        break missingId;
      }

      id = R.id.ivs;
      ImageView ivs = ViewBindings.findChildViewById(rootView, id);
      if (ivs == null) {
        break missingId;
      }

      id = R.id.lvb;
      LinearLayout lvb = ViewBindings.findChildViewById(rootView, id);
      if (lvb == null) {
        break missingId;
      }

      id = R.id.reg_Image;
      ImageView regImage = ViewBindings.findChildViewById(rootView, id);
      if (regImage == null) {
        break missingId;
      }

      id = R.id.rga;
      ImageView rga = ViewBindings.findChildViewById(rootView, id);
      if (rga == null) {
        break missingId;
      }

      id = R.id.rgb;
      ImageView rgb = ViewBindings.findChildViewById(rootView, id);
      if (rgb == null) {
        break missingId;
      }

      id = R.id.rgc;
      ImageView rgc = ViewBindings.findChildViewById(rootView, id);
      if (rgc == null) {
        break missingId;
      }

      id = R.id.rgd;
      ImageView rgd = ViewBindings.findChildViewById(rootView, id);
      if (rgd == null) {
        break missingId;
      }

      id = R.id.rge;
      ImageView rge = ViewBindings.findChildViewById(rootView, id);
      if (rge == null) {
        break missingId;
      }

      id = R.id.tv_context;
      TextView tvContext = ViewBindings.findChildViewById(rootView, id);
      if (tvContext == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialoRegBinding((ConstraintLayout) rootView, bestTv, close, goPlay, ivs, lvb, regImage,
          rga, rgb, rgc, rgd, rge, tvContext, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
