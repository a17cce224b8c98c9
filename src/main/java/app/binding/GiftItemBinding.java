package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class GiftItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A view that displays a diamond icon.
   */
  @NonNull
  public final ImageView diamond;

  /**
   * Text view showing the amount of diamonds.
   */
  @NonNull
  public final TextView diamondCount;

  /**
   * Image view displaying the gift icon.
   */
  @NonNull
  public final ImageView ivGift;

  /**
   * The main container for the gift item.
   */
  @NonNull
  public final ConstraintLayout main;

  public GiftItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView diamond,
      @NonNull TextView diamondCount, @NonNull ImageView ivGift, @NonNull ConstraintLayout main) {
    this.rootView = rootView;
    this.diamond = diamond;
    this.diamondCount = diamondCount;
    this.ivGift = ivGift;
    this.main = main;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.diamond;
      ImageView diamond = ViewBindings.findChildViewById(rootView, id);
      if (diamond == null) {
        break missingId;
      }

      id = R.id.diamond_count;
      TextView diamondCount = ViewBindings.findChildViewById(rootView, id);
      if (diamondCount == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      ConstraintLayout main = (ConstraintLayout) rootView;

      return new GiftItemBinding((ConstraintLayout) rootView, diamond, diamondCount, ivGift, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[0],
            new byte[0]).concat(missingId));
  }
}
