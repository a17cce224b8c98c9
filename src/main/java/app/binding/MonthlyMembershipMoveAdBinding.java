package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.SingLineScrollingTextView;
import com.nornezo.aifox.widget.WeightTextView;

import app.util.StringDecoder;

public final class MonthlyMembershipMoveAdBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout adMonth;

    @NonNull
    public final ImageView background;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView subscribeButton;

    @NonNull
    public final FrameLayout closeLayout;

    @NonNull
    public final LinearLayout firstLayout;

    @NonNull
    public final LinearLayout secondLayout;

    @NonNull
    public final LinearLayout monthlyLayout;

    @NonNull
    public final TextView minutes;

    @NonNull
    public final TextView seconds;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView centerText;

    @NonNull
    public final SingLineScrollingTextView moneyText;

    @NonNull
    public final WeightTextView weightPriceText;

    public MonthlyMembershipMoveAdBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout adMonth, @NonNull ImageView bg,
            @NonNull ImageView btnClose, @NonNull TextView btnSubscribe,
            @NonNull FrameLayout close, @NonNull LinearLayout ll1,
            @NonNull LinearLayout ll2, @NonNull LinearLayout llMonthly,
            @NonNull TextView minutes, @NonNull TextView seconds, @NonNull TextView t1,
            @NonNull TextView tip, @NonNull TextView tvCenter,
            @NonNull SingLineScrollingTextView tvMoney1, @NonNull WeightTextView tvMoney2) {
        this.rootView = rootView;
        this.adMonth = adMonth;
        this.background = bg;
        this.closeButton = btnClose;
        this.subscribeButton = btnSubscribe;
        this.closeLayout = close;
        this.firstLayout = ll1;
        this.secondLayout = ll2;
        this.monthlyLayout = llMonthly;
        this.minutes = minutes;
        this.seconds = seconds;
        this.titleText = t1;
        this.tip = tip;
        this.centerText = tvCenter;
        this.moneyText = tvMoney1;
        this.weightPriceText = tvMoney2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MonthlyMembershipMoveAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MonthlyMembershipMoveAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_monthly_membership_move_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MonthlyMembershipMoveAdBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            id = R.id.adMonth;
            FrameLayout adMonth = ViewBindings.findChildViewById(rootView, id);
            if (adMonth == null) {
                break missingId;
            }

            id = R.id.bg;
            ImageView background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.btn_close;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.btn_subscribe;
            TextView subscribeButton = ViewBindings.findChildViewById(rootView, id);
            if (subscribeButton == null) {
                break missingId;
            }

            id = R.id.close;
            FrameLayout closeLayout = ViewBindings.findChildViewById(rootView, id);
            if (closeLayout == null) {
                break missingId;
            }

            id = R.id.ll1;
            LinearLayout firstLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLayout == null) {
                break missingId;
            }

            id = R.id.ll2;
            LinearLayout secondLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLayout == null) {
                break missingId;
            }

            id = R.id.ll_monthly;
            LinearLayout monthlyLayout = ViewBindings.findChildViewById(rootView, id);
            if (monthlyLayout == null) {
                break missingId;
            }

            id = R.id.minutes;
            TextView minutes = ViewBindings.findChildViewById(rootView, id);
            if (minutes == null) {
                break missingId;
            }

            id = R.id.seconds;
            TextView seconds = ViewBindings.findChildViewById(rootView, id);
            if (seconds == null) {
                break missingId;
            }

            id = R.id.t1;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tvCenter;
            TextView centerText = ViewBindings.findChildViewById(rootView, id);
            if (centerText == null) {
                break missingId;
            }

            id = R.id.tvMoney1;
            SingLineScrollingTextView moneyText = ViewBindings.findChildViewById(rootView, id);
            if (moneyText == null) {
                break missingId;
            }

            id = R.id.tvMoney2;
            WeightTextView weightPriceText = ViewBindings.findChildViewById(rootView, id);
            if (weightPriceText == null) {
                break missingId;
            }

            return new MonthlyMembershipMoveAdBinding((LinearLayout) rootView, adMonth, background,
                    closeButton, subscribeButton, closeLayout, firstLayout, secondLayout,
                    monthlyLayout, minutes, seconds, titleText, tip, centerText, moneyText,
                    weightPriceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}).concat(missingId));
    }
}
