package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;

import app.util.StringDecoder;

public final class HomeActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Bottom navigation bar container.
   */
  @NonNull
  public final ConstraintLayout bnv;

  /**
   * Image icon for the characters section.
   */
  @NonNull
  public final ImageView characters;

  @NonNull
  public final FrameLayout flmb;

  /**
   * Container for loading the current fragment.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Image icon for the history section.
   */
  @NonNull
  public final ImageView history;

  /**
   * Image icon for the home section.
   */
  @NonNull
  public final ImageView home;

  @NonNull
  public final Guideline ivBottom;

  @NonNull
  public final Guideline lineBottom;

  /**
   * Container for characters section in nav bar.
   */
  @NonNull
  public final LinearLayout llCharacters;

  /**
   * Container for history section in nav bar.
   */
  @NonNull
  public final RelativeLayout llHistory;

  /**
   * Container for home section in nav bar.
   */
  @NonNull
  public final LinearLayout llHome;

  /**
   * Container for settings section in nav bar.
   */
  @NonNull
  public final RelativeLayout llSet;

  /**
   * Main root layout of the screen.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Text view showing the count of new chat messages.
   */
  @NonNull
  public final TextView newChatCount;

  /**
   * Image icon for settings section.
   */
  @NonNull
  public final ImageView set;

  @NonNull
  public final Button testBtn;

  /**
   * Text label for the characters section.
   */
  @NonNull
  public final TextView tvCharacters;

  /**
   * Text label for the history section.
   */
  @NonNull
  public final TextView tvHistory;

  /**
   * Text label for the home section.
   */
  @NonNull
  public final TextView tvHome;

  /**
   * Text label for the settings section.
   */
  @NonNull
  public final TextView tvSet;

  /**
   * Image icon for remind request button.
   */
  @NonNull
  public final ImageView vRemindRequest;

  public HomeActivityBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bnv,
      @NonNull ImageView characters, @NonNull FrameLayout flmb,
      @NonNull FrameLayout fragmentContainer, @NonNull ImageView history, @NonNull ImageView home,
      @NonNull Guideline ivBottom, @NonNull Guideline lineBottom, @NonNull LinearLayout llCharacters,
      @NonNull RelativeLayout llHistory, @NonNull LinearLayout llHome,
      @NonNull RelativeLayout llSet, @NonNull ConstraintLayout main,
      @NonNull TextView newChatCount, @NonNull ImageView set, @NonNull Button testBtn,
      @NonNull TextView tvCharacters, @NonNull TextView tvHistory, @NonNull TextView tvHome,
      @NonNull TextView tvSet, @NonNull ImageView vRemindRequest) {
    this.rootView = rootView;
    this.bnv = bnv;
    this.characters = characters;
    this.flmb = flmb;
    this.fragmentContainer = fragmentContainer;
    this.history = history;
    this.home = home;
    this.ivBottom = ivBottom;
    this.lineBottom = lineBottom;
    this.llCharacters = llCharacters;
    this.llHistory = llHistory;
    this.llHome = llHome;
    this.llSet = llSet;
    this.mainLayout = main;
    this.newChatCount = newChatCount;
    this.set = set;
    this.testBtn = testBtn;
    this.tvCharacters = tvCharacters;
    this.tvHistory = tvHistory;
    this.tvHome = tvHome;
    this.tvSet = tvSet;
    this.vRemindRequest = vRemindRequest;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing view is reported by name.
    int id;
    missingId: {
      id = R.id.bnv;
      ConstraintLayout bnv = ViewBindings.findChildViewById(rootView, id);
      if (bnv == null) {
        break missingId;
      }

      id = R.id.characters;
      ImageView characters = ViewBindings.findChildViewById(rootView, id);
      if (characters == null) {
        break missingId;
      }

      id = R.id.flmb;
      FrameLayout flmb = ViewBindings.findChildViewById(rootView, id);
      if (flmb == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.history;
      ImageView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.home;
      ImageView home = ViewBindings.findChildViewById(rootView, id);
      if (home == null) {
        break missingId;
      }

      id = R.id.ivBottom;
      Guideline ivBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBottom == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      Guideline lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.ll_characters;
      LinearLayout llCharacters = ViewBindings.findChildViewById(rootView, id);
      if (llCharacters == null) {
        break missingId;
      }

      id = R.id.ll_history;
      RelativeLayout llHistory = ViewBindings.findChildViewById(rootView, id);
      if (llHistory == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_set;
      RelativeLayout llSet = ViewBindings.findChildViewById(rootView, id);
      if (llSet == null) {
        break missingId;
      }

      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.newChatCount;
      TextView newChatCount = ViewBindings.findChildViewById(rootView, id);
      if (newChatCount == null) {
        break missingId;
      }

      id = R.id.set;
      ImageView set = ViewBindings.findChildViewById(rootView, id);
      if (set == null) {
        break missingId;
      }

      id = R.id.testBtn;
      Button testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.tv_characters;
      TextView tvCharacters = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacters == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.v_remind_request;
      ImageView vRemindRequest = ViewBindings.findChildViewById(rootView, id);
      if (vRemindRequest == null) {
        break missingId;
      }

      return new HomeActivityBinding((ConstraintLayout) rootView, bnv, characters, flmb,
          fragmentContainer, history, home, ivBottom, lineBottom, llCharacters, llHistory, llHome,
          llSet, mainLayout, newChatCount, set, testBtn, tvCharacters, tvHistory, tvHome, tvSet,
          vRemindRequest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[0],
            new byte[0]).concat(missingId));
  }
}
