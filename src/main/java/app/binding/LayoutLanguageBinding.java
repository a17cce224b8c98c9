package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.nornezo.aifox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.util.StringDecoder;

public final class LayoutLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final Guideline guidelineHorizontal;

  @NonNull
  public final ImageView ivCountry;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public LayoutLanguageBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout mainLayout,
      @NonNull Guideline guidelineHorizontal,
      @NonNull ImageView ivCountry, @NonNull ImageView ivSelect,
      @NonNull TextView firstText, @NonNull TextView secondText) {
    this.root = root;
    this.mainLayout = mainLayout;
    this.guidelineHorizontal = guidelineHorizontal;
    this.ivCountry = ivCountry;
    this.ivSelect = ivSelect;
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLanguageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.guideline_horizontal;
      Guideline guidelineHorizontal = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineHorizontal == null) {
        break missingId;
      }

      id = R.id.ivCountry;
      ImageView ivCountry = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCountry == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView ivSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView firstText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView secondText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      return new LayoutLanguageBinding((ConstraintLayout) rootView, mainLayout, guidelineHorizontal,
          ivCountry, ivSelect, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
        new byte[]{}).concat(missingId));
  }

  @NonNull
  public static LayoutLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLanguageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
