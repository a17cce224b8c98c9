package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.nornezo.aifox.R;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRecentChatBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout layoutRecentEmpty;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tabCharacter;

  @NonNull
  public final TextView tabGirl;

  @NonNull
  public final RelativeLayout topContainer;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvMoreGirls;

  public ActivityRecentChatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout layoutRecentEmpty, @NonNull RelativeLayout relativeContainer,
      @NonNull RecyclerView rvChat, @NonNull TextView tabCharacter, @NonNull TextView tabGirl,
      @NonNull RelativeLayout topContainer, @NonNull TextView tvEmpty,
      @NonNull TextView tvMoreGirls) {
    this.rootView = rootView;
    this.layoutRecentEmpty = layoutRecentEmpty;
    this.relativeContainer = relativeContainer;
    this.rvChat = rvChat;
    this.tabCharacter = tabCharacter;
    this.tabGirl = tabGirl;
    this.topContainer = topContainer;
    this.tvEmpty = tvEmpty;
    this.tvMoreGirls = tvMoreGirls;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recent_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentChatBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_recent_empty;
      LinearLayout layoutRecentEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecentEmpty == null) {
        break missingId;
      }

      RelativeLayout relativeContainer = (RelativeLayout) rootView;

      id = R.id.rv_chat;
      RecyclerView rvChat = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.tab_character;
      TextView tabCharacter = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabCharacter == null) {
        break missingId;
      }

      id = R.id.tab_girl;
      TextView tabGirl = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tabGirl == null) {
        break missingId;
      }

      id = R.id.top_container;
      RelativeLayout topContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_more_girls;
      TextView tvMoreGirls = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMoreGirls == null) {
        break missingId;
      }

      return new ActivityRecentChatBinding((RelativeLayout) rootView, layoutRecentEmpty,
          relativeContainer, rvChat, tabCharacter, tabGirl, topContainer, tvEmpty, tvMoreGirls);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
  }
}
