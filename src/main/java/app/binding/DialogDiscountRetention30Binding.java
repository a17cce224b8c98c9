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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.RoundTextView;
import com.nornezo.aifox.widget.SingLineScrollingTextView;

import app.util.StringDecoder;

public final class DialogDiscountRetention30Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View mainBackground;

    @NonNull
    public final View overlayBackground;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final ImageView offIcon;

    @NonNull
    public final LinearLayout timeLayout;

    @NonNull
    public final LinearLayout goLayout;

    @NonNull
    public final RoundTextView millisText;

    @NonNull
    public final RoundTextView minutesText;

    @NonNull
    public final SingLineScrollingTextView monthText;

    @NonNull
    public final RoundTextView secondsText;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final TextView text1;

    @NonNull
    public final TextView text2;

    @NonNull
    public final TextView text3;

    @NonNull
    public final TextView justText;

    @NonNull
    public final SingLineScrollingTextView originalPriceText;

    @NonNull
    public final ImageView decorIcon;

    public DialogDiscountRetention30Binding(@NonNull ConstraintLayout rootView,
            @NonNull View bgMain, @NonNull View bgfff,
            @NonNull ImageView close, @NonNull ImageView ivOff,
            @NonNull LinearLayout llTime, @NonNull LinearLayout ltGo,
            @NonNull RoundTextView millis, @NonNull RoundTextView minutes,
            @NonNull SingLineScrollingTextView month, @NonNull RoundTextView seconds,
            @NonNull ConstraintLayout topMain, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tvJust,
            @NonNull SingLineScrollingTextView tvOriginalPrice, @NonNull ImageView zn) {
        this.rootView = rootView;
        this.mainBackground = bgMain;
        this.overlayBackground = bgfff;
        this.closeIcon = close;
        this.offIcon = ivOff;
        this.timeLayout = llTime;
        this.goLayout = ltGo;
        this.millisText = millis;
        this.minutesText = minutes;
        this.monthText = month;
        this.secondsText = seconds;
        this.topLayout = topMain;
        this.text1 = tv1;
        this.text2 = tv2;
        this.text3 = tv3;
        this.justText = tvJust;
        this.originalPriceText = tvOriginalPrice;
        this.decorIcon = zn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDiscountRetention30Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDiscountRetention30Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_discount_retention_30, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDiscountRetention30Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.bgMain;
            View mainBackground = ViewBindings.findChildViewById(rootView, id);
            if (mainBackground == null) {
                break missingId;
            }

            id = R.id.bgfff;
            View overlayBackground = ViewBindings.findChildViewById(rootView, id);
            if (overlayBackground == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
            if (closeIcon == null) {
                break missingId;
            }

            id = R.id.ivOff;
            ImageView offIcon = ViewBindings.findChildViewById(rootView, id);
            if (offIcon == null) {
                break missingId;
            }

            id = R.id.ll_time;
            LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
            if (timeLayout == null) {
                break missingId;
            }

            id = R.id.lt_go;
            LinearLayout goLayout = ViewBindings.findChildViewById(rootView, id);
            if (goLayout == null) {
                break missingId;
            }

            id = R.id.millis;
            RoundTextView millisText = ViewBindings.findChildViewById(rootView, id);
            if (millisText == null) {
                break missingId;
            }

            id = R.id.minutes;
            RoundTextView minutesText = ViewBindings.findChildViewById(rootView, id);
            if (minutesText == null) {
                break missingId;
            }

            id = R.id.month;
            SingLineScrollingTextView monthText = ViewBindings.findChildViewById(rootView, id);
            if (monthText == null) {
                break missingId;
            }

            id = R.id.seconds;
            RoundTextView secondsText = ViewBindings.findChildViewById(rootView, id);
            if (secondsText == null) {
                break missingId;
            }

            id = R.id.top_main;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.tv1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView text2 = ViewBindings.findChildViewById(rootView, id);
            if (text2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView text3 = ViewBindings.findChildViewById(rootView, id);
            if (text3 == null) {
                break missingId;
            }

            id = R.id.tvJust;
            TextView justText = ViewBindings.findChildViewById(rootView, id);
            if (justText == null) {
                break missingId;
            }

            id = R.id.tvOriginalPrice;
            SingLineScrollingTextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
            if (originalPriceText == null) {
                break missingId;
            }

            id = R.id.zn;
            ImageView decorIcon = ViewBindings.findChildViewById(rootView, id);
            if (decorIcon == null) {
                break missingId;
            }

            return new DialogDiscountRetention30Binding((ConstraintLayout) rootView,
                    mainBackground, overlayBackground, closeIcon, offIcon, timeLayout, goLayout,
                    millisText, minutesText, monthText, secondsText, topLayout, text1, text2, text3,
                    justText, originalPriceText, decorIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
