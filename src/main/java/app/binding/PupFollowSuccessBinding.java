package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class PupFollowSuccessBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView followSucc;

  public PupFollowSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView followSucc) {
    this.rootView = rootView;
    this.followSucc = followSucc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PupFollowSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PupFollowSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pup_follow_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PupFollowSuccessBinding bind(@NonNull View rootView) {
    // A missing child view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.follow_succ;
      TextView followSucc = ViewBindings.findChildViewById(rootView, id);
      if (followSucc == null) {
        break missingId;
      }

      return new PupFollowSuccessBinding((LinearLayout) rootView, followSucc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
