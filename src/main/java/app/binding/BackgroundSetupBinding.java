package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.gavinliu.android.lib.shapedimageview.ShapedImageView;

import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.RoundTextView;

import app.util.StringDecoder;

public final class BackgroundSetupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final ConstraintLayout defImageLayout;

  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final ShapedImageView backgroundImage;

  @NonNull
  public final MaterialCardView backgroundCard;

  @NonNull
  public final RoundTextView setBgColorButton;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView albumText;

  @NonNull
  public final RoundTextView defButton;

  @NonNull
  public final TextView photosText;

  public BackgroundSetupBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout all,
      @NonNull ConstraintLayout csDefImage, @NonNull RecyclerView imageList,
      @NonNull ShapedImageView ivBackground, @NonNull MaterialCardView mcvBackground,
      @NonNull RoundTextView setBgColor, @NonNull TextView tv1, @NonNull TextView tvAlbum,
      @NonNull RoundTextView tvDef, @NonNull TextView tvPhotos) {
    this.rootView = rootView;
    this.allLayout = all;
    this.defImageLayout = csDefImage;
    this.imageList = imageList;
    this.backgroundImage = ivBackground;
    this.backgroundCard = mcvBackground;
    this.setBgColorButton = setBgColor;
    this.textOne = tv1;
    this.albumText = tvAlbum;
    this.defButton = tvDef;
    this.photosText = tvPhotos;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackgroundSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackgroundSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_background_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackgroundSetupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.all;
      LinearLayout all = ViewBindings.findChildViewById(rootView, id);
      if (all == null) {
        break missingId;
      }

      id = R.id.cs_def_image;
      ConstraintLayout csDefImage = ViewBindings.findChildViewById(rootView, id);
      if (csDefImage == null) {
        break missingId;
      }

      id = R.id.imageList;
      RecyclerView imageList = ViewBindings.findChildViewById(rootView, id);
      if (imageList == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ShapedImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.mcv_background;
      MaterialCardView mcvBackground = ViewBindings.findChildViewById(rootView, id);
      if (mcvBackground == null) {
        break missingId;
      }

      id = R.id.set_bg_color;
      RoundTextView setBgColor = ViewBindings.findChildViewById(rootView, id);
      if (setBgColor == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAlbum;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tvDef;
      RoundTextView tvDef = ViewBindings.findChildViewById(rootView, id);
      if (tvDef == null) {
        break missingId;
      }

      id = R.id.tvPhotos;
      TextView tvPhotos = ViewBindings.findChildViewById(rootView, id);
      if (tvPhotos == null) {
        break missingId;
      }

      return new BackgroundSetupBinding((ConstraintLayout) rootView, all, csDefImage, imageList,
          ivBackground, mcvBackground, setBgColor, tv1, tvAlbum, tvDef, tvPhotos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
