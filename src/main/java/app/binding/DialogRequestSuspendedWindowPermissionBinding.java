package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringDecoder;

import com.nornezo.aifox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogRequestSuspendedWindowPermissionBinding implements ViewBinding {
   @NonNull
   public final LinearLayout rootView;
   @NonNull
   public final TextView btnTurnOnNow;
   @NonNull
   public final TextView cancel;
   @NonNull
   public final FrameLayout close;
   @NonNull
   public final LinearLayout tmb;

   public DialogRequestSuspendedWindowPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTurnOnNow, @NonNull TextView cancel, @NonNull FrameLayout close, @NonNull LinearLayout tmb) {
      this.rootView = rootView;
      this.btnTurnOnNow = btnTurnOnNow;
      this.cancel = cancel;
      this.close = close;
      this.tmb = tmb;
   }

   @Override
   @NonNull
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogRequestSuspendedWindowPermissionBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogRequestSuspendedWindowPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialog_request_suspended_window_permission, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogRequestSuspendedWindowPermissionBinding bind(@NonNull View rootView) {
      int id = R.id.btn_turn_on_now;
      TextView btnTurnOnNow = ViewBindings.findChildViewById(rootView, id);
      if (btnTurnOnNow != null) {
         id = R.id.cancel;
         TextView cancel = ViewBindings.findChildViewById(rootView, id);
         if (cancel != null) {
            id = R.id.close;
            FrameLayout close = ViewBindings.findChildViewById(rootView, id);
            if (close != null) {
               id = R.id.tmb;
               LinearLayout tmb = ViewBindings.findChildViewById(rootView, id);
               if (tmb != null) {
                  return new DialogRequestSuspendedWindowPermissionBinding((LinearLayout)rootView, btnTurnOnNow, cancel, close, tmb);
               }
            }
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
   }
}
