package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.nornezo.aifox.R;

import eightbitlab.com.blurview.BlurView;
import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageGuideGirlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final BlurView blurView;

  @NonNull
  public final ConstraintLayout messageContainer;

  @NonNull
  public final Guideline chatEndGuideline;

  @NonNull
  public final Guideline chatStartGuideline;

  @NonNull
  public final LinearLayout guides;

  @NonNull
  public final LinearLayout tbm;

  @NonNull
  public final TextView guideTitle;

  public ItemMessageGuideGirlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull BlurView blurView, @NonNull ConstraintLayout clMessage,
      @NonNull Guideline glChatEnd, @NonNull Guideline glChatStart, @NonNull LinearLayout llGuides,
      @NonNull LinearLayout tbm, @NonNull TextView tvGuideTitle) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.messageContainer = clMessage;
    this.chatEndGuideline = glChatEnd;
    this.chatStartGuideline = glChatStart;
    this.guides = llGuides;
    this.tbm = tbm;
    this.guideTitle = tvGuideTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageGuideGirlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageGuideGirlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_message_guide_girls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageGuideGirlsBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block; the error then names its id.
    int id;
    missingId: {
      id = R.id.blurView;
      BlurView blurView = (BlurView) ViewBindings.findChildViewById(rootView, id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.cl_message;
      ConstraintLayout clMessage = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMessage == null) {
        break missingId;
      }

      id = R.id.gl_chat_end;
      Guideline glChatEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glChatEnd == null) {
        break missingId;
      }

      id = R.id.gl_chat_start;
      Guideline glChatStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glChatStart == null) {
        break missingId;
      }

      id = R.id.ll_guides;
      LinearLayout llGuides = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGuides == null) {
        break missingId;
      }

      id = R.id.tbm;
      LinearLayout tbm = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tbm == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      return new ItemMessageGuideGirlsBinding((ConstraintLayout) rootView, blurView, clMessage,
          glChatEnd, glChatStart, llGuides, tbm, tvGuideTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
