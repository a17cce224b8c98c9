package app.binding;

import android.content.res.Resources;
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

/**
 * 动作项ViewBinding实现类
 */
public final class ActionItemBinding implements ViewBinding {
  @NonNull
   public final ConstraintLayout root;
 @NonNull
   public final ImageView ivDiamond;
 @NonNull
   public final ImageView ivImage;
 @NonNull
   public final ImageView layoutIvActionEnergy;
 @NonNull
   public final TextView tvActionName;
 @NonNull
   public final MarqueeTextView tvDiamondCount;
 @NonNull
   public final TextView tvExergy;
 @NonNull
   public final MarqueeTextView unlock;
 @NonNull
   public final View vBottom;
  public ActionItemBinding(@NonNull ConstraintLayout rootParam, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivImage, @NonNull ImageView layoutIvActionEnergy,
      @NonNull TextView tvActionName, @NonNull MarqueeTextView tvDiamondCount,
      @NonNull TextView tvExergy, @NonNull MarqueeTextView unlock, @NonNull View vBottom) {
    this.root = rootParam;
    this.ivDiamond = ivDiamond;
    this.ivImage = ivImage;
    this.layoutIvActionEnergy = layoutIvActionEnergy;
    this.tvActionName = tvActionName;
    this.tvDiamondCount = tvDiamondCount;
    this.tvExergy = tvExergy;
    this.unlock = unlock;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.layout_iv_action_energy;
      ImageView layoutIvActionEnergy = ViewBindings.findChildViewById(rootView, id);
      if (layoutIvActionEnergy == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      MarqueeTextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_exergy;
      TextView tvExergy = ViewBindings.findChildViewById(rootView, id);
      if (tvExergy == null) {
        break missingId;
      }

      id = R.id.unlock;
      MarqueeTextView unlock = ViewBindings.findChildViewById(rootView, id);
      if (unlock == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new ActionItemBinding((ConstraintLayout) rootView, ivDiamond, ivImage,
          layoutIvActionEnergy, tvActionName, tvDiamondCount, tvExergy, unlock, vBottom);
    }
    final Resources rsrc = rootView.getResources();
    final String resourceName = rsrc.getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(resourceName));
  }
}
