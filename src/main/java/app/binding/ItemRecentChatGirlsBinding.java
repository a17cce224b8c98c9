package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.LevelProgressView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.util.StringDecoder;

public final class ItemRecentChatGirlsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView Gender;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView dj;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final FrameLayout ivb;

  @NonNull
  public final LinearLayout llAge;

  @NonNull
  public final LevelProgressView lpv;

  @NonNull
  public final TextView newChatCount;

  @NonNull
  public final RelativeLayout rlRobotItem;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  public ItemRecentChatGirlsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Gender,
      @NonNull TextView age, @NonNull TextView dj, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivDelete, @NonNull ImageView ivEdit, @NonNull FrameLayout ivb,
      @NonNull LinearLayout llAge, @NonNull LevelProgressView lpv, @NonNull TextView newChatCount,
      @NonNull RelativeLayout rlRobotItem, @NonNull TextView tvChat, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.Gender = Gender;
    this.age = age;
    this.dj = dj;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.ivEdit = ivEdit;
    this.ivb = ivb;
    this.llAge = llAge;
    this.lpv = lpv;
    this.newChatCount = newChatCount;
    this.rlRobotItem = rlRobotItem;
    this.tvChat = tvChat;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentChatGirlsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentChatGirlsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_chat_girls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentChatGirlsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.Gender;
      ImageView Gender = ViewBindings.findChildViewById(rootView, id);
      if (Gender == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.dj;
      TextView dj = ViewBindings.findChildViewById(rootView, id);
      if (dj == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivb;
      FrameLayout ivb = ViewBindings.findChildViewById(rootView, id);
      if (ivb == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.lpv;
      LevelProgressView lpv = ViewBindings.findChildViewById(rootView, id);
      if (lpv == null) {
        break missingId;
      }

      id = R.id.newChatCount;
      TextView newChatCount = ViewBindings.findChildViewById(rootView, id);
      if (newChatCount == null) {
        break missingId;
      }

      RelativeLayout rlRobotItem = (RelativeLayout) rootView;

      id = R.id.tv_chat;
      TextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemRecentChatGirlsBinding((RelativeLayout) rootView, Gender, age, dj, ivAvatar,
          ivDelete, ivEdit, ivb, llAge, lpv, newChatCount, rlRobotItem, tvChat, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {},new byte[] {}).concat(missingId));
  }
}
