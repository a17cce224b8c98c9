package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringDecoder;

import com.nornezo.aifox.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RecentChatItemBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView gender;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView dj;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llAge;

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

  public RecentChatItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView Gender,
      @NonNull TextView age, @NonNull TextView dj, @NonNull CircleImageView ivAvatar,
      @NonNull ImageView ivDelete, @NonNull LinearLayout llAge, @NonNull TextView newChatCount,
      @NonNull RelativeLayout rlRobotItem, @NonNull TextView tvChat, @NonNull TextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.gender = Gender;
    this.age = age;
    this.dj = dj;
    this.ivAvatar = ivAvatar;
    this.ivDelete = ivDelete;
    this.llAge = llAge;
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
  public static RecentChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecentChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recent_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentChatItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.Gender;
      ImageView Gender = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (Gender == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.dj;
      TextView dj = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (dj == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ll_age;
      LinearLayout llAge = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llAge == null) {
        break missingId;
      }

      id = R.id.newChatCount;
      TextView newChatCount = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (newChatCount == null) {
        break missingId;
      }

      RelativeLayout rlRobotItem = (RelativeLayout) rootView;

      id = R.id.tv_chat;
      TextView tvChat = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RecentChatItemBinding((RelativeLayout) rootView, Gender, age, dj, ivAvatar,
          ivDelete, llAge, newChatCount, rlRobotItem, tvChat, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
