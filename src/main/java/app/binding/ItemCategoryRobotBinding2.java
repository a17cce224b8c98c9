package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;

import app.util.StringDecoder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCategoryRobotBinding2 implements ViewBinding {
   @NonNull
   public final ShimmerFrameLayout rootView;
   @NonNull
   public final MaterialCardView cardView;
   @NonNull
   public final TextView description;
   @NonNull
   public final ImageView iconImg;
   @NonNull
   public final ShimmerFrameLayout shimmer;
   @NonNull
   public final TextView title;

   public ItemCategoryRobotBinding2(@NonNull ShimmerFrameLayout rootView, @NonNull MaterialCardView cardView, @NonNull TextView description, @NonNull ImageView iconImg, @NonNull ShimmerFrameLayout shimmer, @NonNull TextView title) {
      this.rootView = rootView;
      this.cardView = cardView;
      this.description = description;
      this.iconImg = iconImg;
      this.shimmer = shimmer;
      this.title = title;
   }

   @Override
   @NonNull
   public ShimmerFrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static ItemCategoryRobotBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static ItemCategoryRobotBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.item_category_robot, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static ItemCategoryRobotBinding2 bind(@NonNull View rootView) {
      int id = R.id.card_view;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView != null) {
         id = R.id.description;
         TextView description = ViewBindings.findChildViewById(rootView, id);
         if (description != null) {
            id = R.id.icon_img;
            ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
            if (iconImg != null) {
               ShimmerFrameLayout shimmer = (ShimmerFrameLayout)rootView;
               id = R.id.title;
               TextView title = ViewBindings.findChildViewById(rootView, id);
               if (title != null) {
                  return new ItemCategoryRobotBinding2(shimmer, cardView, description, iconImg, shimmer, title);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
   }
}
