package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringDecoder;

import com.nornezo.aifox.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogUnlockBinding implements ViewBinding {
   @NonNull
   public final FrameLayout rootView;
   @NonNull
   public final TextView doYouWant;
   @NonNull
   public final TextView tvOK;

   public DialogUnlockBinding(@NonNull FrameLayout rootView, @NonNull TextView doYouWant, @NonNull TextView tvOK) {
      this.rootView = rootView;
      this.doYouWant = doYouWant;
      this.tvOK = tvOK;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      View root = inflater.inflate(R.layout.dialo_unlock, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static DialogUnlockBinding bind(@NonNull View rootView) {
      int id = R.id.do_you_want;
      TextView doYouWant = ViewBindings.findChildViewById(rootView, id);
      if (doYouWant != null) {
         id = R.id.tvOK;
         TextView tvOK = ViewBindings.findChildViewById(rootView, id);
         if (tvOK != null) {
            return new DialogUnlockBinding((FrameLayout)rootView, doYouWant, tvOK);
         }
      }

      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(missingId));
   }
}
