package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemSelectGirlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView age;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageView girlIcon;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView select;

  @NonNull
  public final TextView defaultLabel;

  public ItemSelectGirlsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView age,
      @NonNull ConstraintLayout gvMain, @NonNull ImageView icGirl, @NonNull ImageView ivAvatar,
      @NonNull TextView name, @NonNull ImageView select, @NonNull TextView tvDef) {
    this.rootView = rootView;
    this.age = age;
    this.mainContainer = gvMain;
    this.girlIcon = icGirl;
    this.avatar = ivAvatar;
    this.name = name;
    this.select = select;
    this.defaultLabel = tvDef;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectGirlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectGirlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_select_girls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectGirlsBinding bind(@NonNull View rootView) {
    // A view that is not found leaves the block; the error then names its id.
    int id;
    missingId: {
      id = R.id.age;
      TextView age = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      ConstraintLayout gvMain = (ConstraintLayout) rootView;

      id = R.id.ic_girl;
      ImageView icGirl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icGirl == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.select;
      ImageView select = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (select == null) {
        break missingId;
      }

      id = R.id.tv_def;
      TextView tvDef = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDef == null) {
        break missingId;
      }

      return new ItemSelectGirlsBinding((ConstraintLayout) rootView, age, gvMain, icGirl, ivAvatar,
          name, select, tvDef);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
