package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class InteractiveNovelStartBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout lvz;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final FrameLayout seekBarThumb;

  @NonNull
  public final TextView startTheStory;

  @NonNull
  public final TextView novelContent;

  @NonNull
  public final TextView novelTitle;

  @NonNull
  public final TextView seekLabel;

  public InteractiveNovelStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView background, @NonNull LinearLayout lvz, @NonNull SeekBar seekBar,
      @NonNull FrameLayout seekBarThumb, @NonNull TextView startTheStory,
      @NonNull TextView novelContent, @NonNull TextView novelTitle, @NonNull TextView seekLabel) {
    this.rootView = rootView;
    this.background = background;
    this.lvz = lvz;
    this.seekBar = seekBar;
    this.seekBarThumb = seekBarThumb;
    this.startTheStory = startTheStory;
    this.novelContent = novelContent;
    this.novelTitle = novelTitle;
    this.seekLabel = seekLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InteractiveNovelStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InteractiveNovelStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interactive_novel_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InteractiveNovelStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bg;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.lvz;
      LinearLayout lvz = ViewBindings.findChildViewById(rootView, id);
      if (lvz == null) {
        break missingId;
      }

      id = R.id.mmb;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.mmb_thumb;
      FrameLayout seekBarThumb = ViewBindings.findChildViewById(rootView, id);
      if (seekBarThumb == null) {
        break missingId;
      }

      id = R.id.startTheStory;
      TextView startTheStory = ViewBindings.findChildViewById(rootView, id);
      if (startTheStory == null) {
        break missingId;
      }

      id = R.id.tv_novel_content;
      TextView novelContent = ViewBindings.findChildViewById(rootView, id);
      if (novelContent == null) {
        break missingId;
      }

      id = R.id.tv_novel_title;
      TextView novelTitle = ViewBindings.findChildViewById(rootView, id);
      if (novelTitle == null) {
        break missingId;
      }

      id = R.id.tv_seek;
      TextView seekLabel = ViewBindings.findChildViewById(rootView, id);
      if (seekLabel == null) {
        break missingId;
      }

      return new InteractiveNovelStartBinding((ConstraintLayout) rootView, background, lvz, seekBar,
          seekBarThumb, startTheStory, novelContent, novelTitle, seekLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }
}
