package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class DialogNovelNextAdBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout WatchAd;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView stb;

  public DialogNovelNextAdBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout WatchAd,
      @NonNull ImageView close, @NonNull TextView stb) {
    this.rootView = rootView;
    this.WatchAd = WatchAd;
    this.close = close;
    this.stb = stb;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNovelNextAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNovelNextAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_novel_next_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNovelNextAdBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.WatchAd;
      LinearLayout WatchAd = ViewBindings.findChildViewById(rootView, id);
      if (WatchAd == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.stb;
      TextView stb = ViewBindings.findChildViewById(rootView, id);
      if (stb == null) {
        break missingId;
      }

      return new DialogNovelNextAdBinding((FrameLayout) rootView, WatchAd, close, stb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
