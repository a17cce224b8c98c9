package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class LongGirlsNotificationBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView chatGirlsText;

  @NonNull
  public final TextView chatNowText;

  @NonNull
  public final TextView contextText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView titleText;

  public LongGirlsNotificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatGirls, @NonNull TextView chatNow, @NonNull TextView context,
      @NonNull ImageView ivImage, @NonNull TextView title) {
    this.rootView = rootView;
    this.chatGirlsText = chatGirls;
    this.chatNowText = chatNow;
    this.contextText = context;
    this.image = ivImage;
    this.titleText = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongGirlsNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LongGirlsNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_long_girls_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LongGirlsNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chatGirls;
      TextView chatGirls = ViewBindings.findChildViewById(rootView, id);
      if (chatGirls == null) {
        break missingId;
      }

      id = R.id.chatNow;
      TextView chatNow = ViewBindings.findChildViewById(rootView, id);
      if (chatNow == null) {
        break missingId;
      }

      id = R.id.context;
      TextView context = ViewBindings.findChildViewById(rootView, id);
      if (context == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LongGirlsNotificationBinding((RelativeLayout) rootView, chatGirls, chatNow,
          context, ivImage, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
