package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringDecoder;

import com.nornezo.aifox.R;

public final class NotificationSelectBigBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView bgView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvReject;

  public NotificationSelectBigBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgView,
      @NonNull TextView content, @NonNull TextView title, @NonNull TextView tvAccept,
      @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.content = content;
    this.title = title;
    this.tvAccept = tvAccept;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationSelectBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationSelectBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_select_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationSelectBigBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.bgView;
      ImageView bgView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvAccept;
      TextView tvAccept = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      return new NotificationSelectBigBinding((LinearLayout) rootView, bgView, content, title,
          tvAccept, tvReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
