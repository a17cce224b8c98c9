package app.binding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import app.util.StringDecoder;

import com.kyleduo.switchbutton.SwitchButton;
import com.nornezo.aifox.R;

public final class SettingsActivityBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llb;

  @NonNull
  public final NestedScrollView main;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reminderTime;

  @NonNull
  public final LinearLayout setContentPolicy;

  @NonNull
  public final LinearLayout setLanguage;

  @NonNull
  public final LinearLayout setLongGirlfriend;

  @NonNull
  public final LinearLayout setPp;

  @NonNull
  public final LinearLayout setRedeemCode;

  @NonNull
  public final LinearLayout setReminderLayout;

  @NonNull
  public final LinearLayout setTerms;

  @NonNull
  public final LinearLayout setV;

  @NonNull
  public final SwitchButton swLongNotification;

  @NonNull
  public final SwitchButton swReminder;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout top;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvVersion;

  public SettingsActivityBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llb, @NonNull NestedScrollView main, @NonNull TextView name,
      @NonNull TextView reminderTime, @NonNull LinearLayout setContentPolicy,
      @NonNull LinearLayout setLanguage, @NonNull LinearLayout setLongGirlfriend,
      @NonNull LinearLayout setPp, @NonNull LinearLayout setRedeemCode,
      @NonNull LinearLayout setReminderLayout, @NonNull LinearLayout setTerms,
      @NonNull LinearLayout setV, @NonNull SwitchButton swLongNotification,
      @NonNull SwitchButton swReminder, @NonNull TextView time, @NonNull LinearLayout top,
      @NonNull TextView tvTip, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llb = llb;
    this.main = main;
    this.name = name;
    this.reminderTime = reminderTime;
    this.setContentPolicy = setContentPolicy;
    this.setLanguage = setLanguage;
    this.setLongGirlfriend = setLongGirlfriend;
    this.setPp = setPp;
    this.setRedeemCode = setRedeemCode;
    this.setReminderLayout = setReminderLayout;
    this.setTerms = setTerms;
    this.setV = setV;
    this.swLongNotification = swLongNotification;
    this.swReminder = swReminder;
    this.time = time;
    this.top = top;
    this.tvTip = tvTip;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsActivityBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llb;
      LinearLayout llb = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (llb == null) {
        break missingId;
      }

      NestedScrollView main = (NestedScrollView) rootView;

      id = R.id.name;
      TextView name = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.reminderTime;
      TextView reminderTime = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (reminderTime == null) {
        break missingId;
      }

      id = R.id.set_content_policy;
      LinearLayout setContentPolicy = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setContentPolicy == null) {
        break missingId;
      }

      id = R.id.set_language;
      LinearLayout setLanguage = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setLanguage == null) {
        break missingId;
      }

      id = R.id.set_long_girlfriend;
      LinearLayout setLongGirlfriend = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setLongGirlfriend == null) {
        break missingId;
      }

      id = R.id.set_pp;
      LinearLayout setPp = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setPp == null) {
        break missingId;
      }

      id = R.id.set_redeem_code;
      LinearLayout setRedeemCode = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setRedeemCode == null) {
        break missingId;
      }

      id = R.id.set_reminder_layout;
      LinearLayout setReminderLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setReminderLayout == null) {
        break missingId;
      }

      id = R.id.set_terms;
      LinearLayout setTerms = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setTerms == null) {
        break missingId;
      }

      id = R.id.set_v;
      LinearLayout setV = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (setV == null) {
        break missingId;
      }

      id = R.id.sw_long_notification;
      SwitchButton swLongNotification = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (swLongNotification == null) {
        break missingId;
      }

      id = R.id.sw_Reminder;
      SwitchButton swReminder = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (swReminder == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new SettingsActivityBinding((NestedScrollView) rootView, ivBack, llb, main, name,
          reminderTime, setContentPolicy, setLanguage, setLongGirlfriend, setPp, setRedeemCode,
          setReminderLayout, setTerms, setV, swLongNotification, swReminder, time, top, tvTip,
          tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[] {}, new byte[] {}).concat(missingId));
  }
}
