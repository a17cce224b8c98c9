package app.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 消息指南项目ViewBinding实现类
 */
public final class MessageGuideItemBinding implements ViewBinding {
  @NonNull
   public final ConstraintLayout root;
 @NonNull
   public final ConstraintLayout clMessage;
 @NonNull
   public final ImageView ivAvatar;
 @NonNull
   public final LinearLayout llGuides;
 @NonNull
   public final TextView tvGuideTitle;
  public MessageGuideItemBinding(@NonNull ConstraintLayout rootParam,
      @NonNull ConstraintLayout clMessage, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llGuides, @NonNull TextView tvGuideTitle) {
    this.root = rootParam;
    this.clMessage = clMessage;
    this.ivAvatar = ivAvatar;
    this.llGuides = llGuides;
    this.tvGuideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MessageGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MessageGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageGuideItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.cl_message;
      ConstraintLayout clMessage = ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_guides;
      LinearLayout llGuides = ViewBindings.findChildViewById(rootView, id);
      if (llGuides == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      return new MessageGuideItemBinding((ConstraintLayout) rootView, clMessage, ivAvatar,
          llGuides, tvGuideTitle);
    }
    final Resources rsrc = rootView.getResources();
    final String resourceName = rsrc.getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(resourceName));
  }
}
