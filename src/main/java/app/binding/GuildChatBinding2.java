package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;

import app.util.StringDecoder;


/**
 * A view binding class for the layout file {@code guild_chat_2.xml}.
 */
public final class GuildChatBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView addStart;

  @NonNull
  public final ConstraintLayout clSender;

  @NonNull
  public final View close;

  @NonNull
  public final EditText etSend;

  @NonNull
  public final FrameLayout guildFirst;

  @NonNull
  public final ImageView ivInspiration;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FrameLayout mcvSender;

  public GuildChatBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView addStart,
      @NonNull ConstraintLayout clSender, @NonNull View close, @NonNull EditText etSend,
      @NonNull FrameLayout guildFirst, @NonNull ImageView ivInspiration,
      @NonNull ImageView ivSend, @NonNull ConstraintLayout main, @NonNull FrameLayout mcvSender) {
    this.rootView = rootView;
    this.addStart = addStart;
    this.clSender = clSender;
    this.close = close;
    this.etSend = etSend;
    this.guildFirst = guildFirst;
    this.ivInspiration = ivInspiration;
    this.ivSend = ivSend;
    this.main = main;
    this.mcvSender = mcvSender;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuildChatBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuildChatBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    final View root  = inflater .inflate(R.layout.guild_chat_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuildChatBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addStart;
      ImageView addStart = ViewBindings.findChildViewById(rootView, id);
      if (addStart == null) {
        break missingId;
      }

      id = R.id.cl_sender;
      ConstraintLayout clSender = ViewBindings.findChildViewById(rootView, id);
      if (clSender == null) {
        break missingId;
      }

      id = R.id.close;
      View close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.et_send;
      EditText etSend = ViewBindings.findChildViewById(rootView, id);
      if (etSend == null) {
        break missingId;
      }

      id = R.id.guildFirst;
      FrameLayout guildFirst = ViewBindings.findChildViewById(rootView, id);
      if (guildFirst == null) {
        break missingId;
      }

      id = R.id.iv_inspiration;
      ImageView ivInspiration = ViewBindings.findChildViewById(rootView, id);
      if (ivInspiration == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // The root view itself is the "main" view
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mcv_sender;
      FrameLayout mcvSender = ViewBindings.findChildViewById(rootView, id);
      if (mcvSender == null) {
        break missingId;
      }

      return new GuildChatBinding2((ConstraintLayout) rootView, addStart, clSender, close, etSend,
          guildFirst, ivInspiration, ivSend, main, mcvSender);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
    new byte[]{}).concat(missingId));
  }
}
