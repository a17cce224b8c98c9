package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class ActivityLanguageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView backArrow;

  @NonNull
  public final FrameLayout layAd;

  @NonNull
  public final RecyclerView lvg;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView next;

  @NonNull
  public final TextView next2;

  @NonNull
  public final ConstraintLayout topContainer;

  @NonNull
  public final TextView tvb;

  public ActivityLanguageBinding(@NonNull LinearLayout rootView, @NonNull ImageView backArrow,
      @NonNull FrameLayout layAd, @NonNull RecyclerView lvg, @NonNull LinearLayout main,
      @NonNull TextView next, @NonNull TextView next2, @NonNull ConstraintLayout topContainer,
      @NonNull TextView tvb) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.layAd = layAd;
    this.lvg = lvg;
    this.main = main;
    this.next = next;
    this.next2 = next2;
    this.topContainer = topContainer;
    this.tvb = tvb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by resource name.
    int id;
    missingId: {
      id = R.id.back_arrow;
      ImageView backArrow = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.layAd;
      FrameLayout layAd = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (layAd == null) {
        break missingId;
      }

      id = R.id.lvg;
      RecyclerView lvg = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (lvg == null) {
        break missingId;
      }

      LinearLayout main = (LinearLayout) rootView;

      id = R.id.next;
      TextView next = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next2;
      TextView next2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (next2 == null) {
        break missingId;
      }

      id = R.id.top_container;
      ConstraintLayout topContainer = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tvb;
      TextView tvb = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvb == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((LinearLayout) rootView, backArrow, layAd, lvg, main, next,
          next2, topContainer, tvb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
