package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class CharactersFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewPager2 categoryPage;

  @NonNull
  public final FrameLayout layAd;

  @NonNull
  public final LinearLayout llNoNetwork;

  @NonNull
  public final LinearLayout llNwContent;

  @NonNull
  public final ProgressBar load;

  @NonNull
  public final TextView retry;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView wrapContent;

  public CharactersFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 categoryPage, @NonNull FrameLayout layAd,
      @NonNull LinearLayout llNoNetwork, @NonNull LinearLayout llNwContent,
      @NonNull ProgressBar load, @NonNull TextView retry, @NonNull RecyclerView rvCategory,
      @NonNull LinearLayout top, @NonNull TextView wrapContent) {
    this.rootView = rootView;
    this.categoryPage = categoryPage;
    this.layAd = layAd;
    this.llNoNetwork = llNoNetwork;
    this.llNwContent = llNwContent;
    this.load = load;
    this.retry = retry;
    this.rvCategory = rvCategory;
    this.top = top;
    this.wrapContent = wrapContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CharactersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CharactersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_characters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CharactersFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.category_page;
      ViewPager2 categoryPage = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (categoryPage == null) {
        break missingId;
      }

      id = R.id.layAd;
      FrameLayout layAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (layAd == null) {
        break missingId;
      }

      id = R.id.ll_no_network;
      LinearLayout llNoNetwork = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNoNetwork == null) {
        break missingId;
      }

      id = R.id.ll_nw_content;
      LinearLayout llNwContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNwContent == null) {
        break missingId;
      }

      id = R.id.load;
      ProgressBar load = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (load == null) {
        break missingId;
      }

      id = R.id.retry;
      TextView retry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (retry == null) {
        break missingId;
      }

      id = R.id.rv_category;
      RecyclerView rvCategory = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvCategory == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.wrap_content;
      TextView wrapContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wrapContent == null) {
        break missingId;
      }

      return new CharactersFragmentBinding((ConstraintLayout) rootView, categoryPage, layAd,
          llNoNetwork, llNwContent, load, retry, rvCategory, top, wrapContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(
    new byte[] {}, new byte[] {}).concat(missingId));
  }
}
