package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.MarqueeTextView;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemActionFreeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView actionEnergyIcon;

  @NonNull
  public final TextView actionName;

  @NonNull
  public final TextView exergy;

  @NonNull
  public final MarqueeTextView free;

  @NonNull
  public final MarqueeTextView unlock;

  @NonNull
  public final View bottom;

  public ItemActionFreeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull ImageView layoutIvActionEnergy, @NonNull TextView tvActionName,
      @NonNull TextView tvExergy, @NonNull MarqueeTextView tvFree, @NonNull MarqueeTextView unlock,
      @NonNull View vBottom) {
    this.rootView = rootView;
    this.image = ivImage;
    this.actionEnergyIcon = layoutIvActionEnergy;
    this.actionName = tvActionName;
    this.exergy = tvExergy;
    this.free = tvFree;
    this.unlock = unlock;
    this.bottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action_free, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionFreeBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block; the error then names its id.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_iv_action_energy;
      ImageView layoutIvActionEnergy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (layoutIvActionEnergy == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_exergy;
      TextView tvExergy = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvExergy == null) {
        break missingId;
      }

      id = R.id.tv_free;
      MarqueeTextView tvFree = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.unlock;
      MarqueeTextView unlock = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ItemActionFreeBinding((ConstraintLayout) rootView, ivImage, layoutIvActionEnergy,
          tvActionName, tvExergy, tvFree, unlock, vBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
