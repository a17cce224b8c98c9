package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NovelSidebarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final View close;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivXb;

  @NonNull
  public final TextView novelName;

  @NonNull
  public final LinearLayout radioGroup;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvCharacter;

  @NonNull
  public final TextView tvNovelDetails;

  public NovelSidebarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull View close, @NonNull ImageView ivHead, @NonNull ImageView ivXb,
      @NonNull TextView novelName, @NonNull LinearLayout radioGroup, @NonNull RecyclerView rvData,
      @NonNull TextView tvChapter, @NonNull TextView tvCharacter, @NonNull TextView tvNovelDetails) {
    this.rootView = rootView;
    this.back = back;
    this.close = close;
    this.ivHead = ivHead;
    this.ivXb = ivXb;
    this.novelName = novelName;
    this.radioGroup = radioGroup;
    this.rvData = rvData;
    this.tvChapter = tvChapter;
    this.tvCharacter = tvCharacter;
    this.tvNovelDetails = tvNovelDetails;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSidebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSidebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_novel_sidebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSidebarBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.ivHead;
      ImageView ivHead = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivXb;
      ImageView ivXb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivXb == null) {
        break missingId;
      }

      id = R.id.novelName;
      TextView novelName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (novelName == null) {
        break missingId;
      }

      id = R.id.rg;
      LinearLayout radioGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rvData;
      RecyclerView rvData = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      id = R.id.tvChapter;
      TextView tvChapter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvChapter == null) {
        break missingId;
      }

      id = R.id.tvCharacter;
      TextView tvCharacter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCharacter == null) {
        break missingId;
      }

      id = R.id.tv_novel_details;
      TextView tvNovelDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNovelDetails == null) {
        break missingId;
      }

      return new NovelSidebarBinding((ConstraintLayout) rootView, back, close, ivHead, ivXb,
          novelName, radioGroup, rvData, tvChapter, tvCharacter, tvNovelDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
