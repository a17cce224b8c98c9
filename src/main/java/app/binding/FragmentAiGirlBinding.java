package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.nornezo.aifox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class FragmentAiGirlBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ViewPager2 aiGirlsPager;

  @NonNull
  public final ImageView historyIcon;

  @NonNull
  public final FrameLayout adLayout;

  @NonNull
  public final LinearLayout noNetworkLayout;

  @NonNull
  public final LinearLayout networkContentLayout;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView retryText;

  @NonNull
  public final RecyclerView girlsCategoryList;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView wrapContentText;

  public FragmentAiGirlBinding(@NonNull ConstraintLayout root,
      @NonNull ViewPager2 aiGirlsPager,
      @NonNull ImageView historyIcon, @NonNull FrameLayout adLayout,
      @NonNull LinearLayout noNetworkLayout,
      @NonNull LinearLayout networkContentLayout,
      @NonNull ProgressBar loadingBar,
      @NonNull ConstraintLayout mainLayout,
      @NonNull TextView retryText,
      @NonNull RecyclerView girlsCategoryList,
      @NonNull LinearLayout topLayout,
      @NonNull TextView wrapContentText) {
    this.root = root;
    this.aiGirlsPager = aiGirlsPager;
    this.historyIcon = historyIcon;
    this.adLayout = adLayout;
    this.noNetworkLayout = noNetworkLayout;
    this.networkContentLayout = networkContentLayout;
    this.loadingBar = loadingBar;
    this.mainLayout = mainLayout;
    this.retryText = retryText;
    this.girlsCategoryList = girlsCategoryList;
    this.topLayout = topLayout;
    this.wrapContentText = wrapContentText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentAiGirlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_girls_page;
      ViewPager2 aiGirlsPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (aiGirlsPager == null) {
        break missingId;
      }

      id = R.id.iv_history;
      ImageView historyIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (historyIcon == null) {
        break missingId;
      }

      id = R.id.layAd;
      FrameLayout adLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.ll_no_network;
      LinearLayout noNetworkLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (noNetworkLayout == null) {
        break missingId;
      }

      id = R.id.ll_nw_content;
      LinearLayout networkContentLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (networkContentLayout == null) {
        break missingId;
      }

      id = R.id.load;
      ProgressBar loadingBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingBar == null) {
        break missingId;
      }

      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.retry;
      TextView retryText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retryText == null) {
        break missingId;
      }

      id = R.id.rv_girls_category;
      RecyclerView girlsCategoryList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (girlsCategoryList == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout topLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.wrap_content;
      TextView wrapContentText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wrapContentText == null) {
        break missingId;
      }

      return new FragmentAiGirlBinding(mainLayout, aiGirlsPager, historyIcon,
          adLayout, noNetworkLayout, networkContentLayout, loadingBar, mainLayout, retryText,
          girlsCategoryList, topLayout, wrapContentText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }

  @NonNull
  public static FragmentAiGirlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiGirlBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_ai_girl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
