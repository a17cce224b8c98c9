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

import app.util.StringDecoder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.nornezo.aifox.R;

public final class ItemCategoryRobotBinding implements ViewBinding {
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

    public ItemCategoryRobotBinding(@NonNull ShimmerFrameLayout rootView,
            @NonNull MaterialCardView cardView, @NonNull TextView description,
            @NonNull ImageView iconImg, @NonNull ShimmerFrameLayout shimmer,
            @NonNull TextView title) {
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
        return rootView;
    }

    @NonNull
    public static ItemCategoryRobotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCategoryRobotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_category_robot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCategoryRobotBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.card_view;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon_img;
            ImageView iconImg = ViewBindings.findChildViewById(rootView, id);
            if (iconImg == null) {
                break missingId;
            }

            // The root itself is the shimmer layout.
            ShimmerFrameLayout shimmer = (ShimmerFrameLayout) rootView;

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemCategoryRobotBinding((ShimmerFrameLayout) rootView, cardView,
                    description, iconImg, shimmer, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{},
                new byte[]{}).concat(missingId));
    }
}
