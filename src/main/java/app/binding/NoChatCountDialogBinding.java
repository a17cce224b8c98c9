package app.binding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nornezo.aifox.R;
import com.nornezo.aifox.widget.RoundTextView;

import app.util.StringDecoder;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 没次数对话框的 ViewBinding 类
 */
public final class NoChatCountDialogBinding implements ViewBinding {
  @NonNull
   public final ConstraintLayout root;
 @NonNull
   public final ImageView anMiu;
 @NonNull
   public final ImageView bgTop;
 @NonNull
   public final ImageView bgTop1;
 @NonNull
   public final TextView btn;
 @NonNull
   public final FrameLayout close;
 @NonNull
   public final LinearLayout getMore;
 @NonNull
   public final LinearLayout llChatCountList;
 @NonNull
   public final LinearLayout llDiamondsAd;
 @NonNull
   public final LinearLayout llWatchAD;
 @NonNull
   public final ConstraintLayout llWatchAdCount;
 @NonNull
   public final LinearLayout llk;
 @NonNull
   public final LinearLayout lltm;
 @NonNull
   public final ConstraintLayout mainNoChat;
 @NonNull
   public final ImageView rw;
 @NonNull
   public final ImageView sz;
 @NonNull
   public final TextView t100;
 @NonNull
   public final TextView t30;
 @NonNull
   public final TextView t300;
 @NonNull
   public final TextView t50;
 @NonNull
   public final TextView tv1;
 @NonNull
   public final TextView tv3;
 @NonNull
   public final TextView tvAd;
 @NonNull
   public final RoundTextView tvAd2;
 @NonNull
   public final TextView tvAdSetCount;
 @NonNull
   public final TextView tvBalance;
 @NonNull
   public final TextView tvBuy;
 @NonNull
   public final TextView tvBuyCount;
 @NonNull
   public final TextView tvNeedDiamond;
 @NonNull
   public final TextView tvOr;
  public NoChatCountDialogBinding(@NonNull ConstraintLayout rootParam, @NonNull ImageView anMiu,
      @NonNull ImageView bgTop, @NonNull ImageView bgTop1, @NonNull TextView btn,
      @NonNull FrameLayout close, @NonNull LinearLayout getMore, @NonNull LinearLayout llChatCountList,
      @NonNull LinearLayout llDiamondsAd, @NonNull LinearLayout llWatchAD,
      @NonNull ConstraintLayout llWatchAdCount, @NonNull LinearLayout llk, @NonNull LinearLayout lltm,
      @NonNull ConstraintLayout mainNoChat, @NonNull ImageView rw, @NonNull ImageView sz,
      @NonNull TextView t100, @NonNull TextView t30, @NonNull TextView t300, @NonNull TextView t50,
      @NonNull TextView tv1, @NonNull TextView tv3, @NonNull TextView tvAd,
      @NonNull RoundTextView tvAd2, @NonNull TextView tvAdSetCount, @NonNull TextView tvBalance,
      @NonNull TextView tvBuy, @NonNull TextView tvBuyCount, @NonNull TextView tvNeedDiamond,
      @NonNull TextView tvOr) {
    this.root = rootParam;
    this.anMiu = anMiu;
    this.bgTop = bgTop;
    this.bgTop1 = bgTop1;
    this.btn = btn;
    this.close = close;
    this.getMore = getMore;
    this.llChatCountList = llChatCountList;
    this.llDiamondsAd = llDiamondsAd;
    this.llWatchAD = llWatchAD;
    this.llWatchAdCount = llWatchAdCount;
    this.llk = llk;
    this.lltm = lltm;
    this.mainNoChat = mainNoChat;
    this.rw = rw;
    this.sz = sz;
    this.t100 = t100;
    this.t30 = t30;
    this.t300 = t300;
    this.t50 = t50;
    this.tv1 = tv1;
    this.tv3 = tv3;
    this.tvAd = tvAd;
    this.tvAd2 = tvAd2;
    this.tvAdSetCount = tvAdSetCount;
    this.tvBalance = tvBalance;
    this.tvBuy = tvBuy;
    this.tvBuyCount = tvBuyCount;
    this.tvNeedDiamond = tvNeedDiamond;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static NoChatCountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoChatCountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_no_chat_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoChatCountDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.anMiu;
      ImageView anMiu = ViewBindings.findChildViewById(rootView, id);
      if (anMiu == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.bg_top1;
      ImageView bgTop1 = ViewBindings.findChildViewById(rootView, id);
      if (bgTop1 == null) {
        break missingId;
      }

      id = R.id.btn;
      TextView btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.close;
      FrameLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.getMore;
      LinearLayout getMore = ViewBindings.findChildViewById(rootView, id);
      if (getMore == null) {
        break missingId;
      }

      id = R.id.ll_chat_count_list;
      LinearLayout llChatCountList = ViewBindings.findChildViewById(rootView, id);
      if (llChatCountList == null) {
        break missingId;
      }

      id = R.id.ll_diamonds_ad;
      LinearLayout llDiamondsAd = ViewBindings.findChildViewById(rootView, id);
      if (llDiamondsAd == null) {
        break missingId;
      }

      id = R.id.ll_watchAD;
      LinearLayout llWatchAD = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAD == null) {
        break missingId;
      }

      id = R.id.ll_watchAd_count;
      ConstraintLayout llWatchAdCount = ViewBindings.findChildViewById(rootView, id);
      if (llWatchAdCount == null) {
        break missingId;
      }

      id = R.id.llk;
      LinearLayout llk = ViewBindings.findChildViewById(rootView, id);
      if (llk == null) {
        break missingId;
      }

      id = R.id.lltm;
      LinearLayout lltm = ViewBindings.findChildViewById(rootView, id);
      if (lltm == null) {
        break missingId;
      }

      id = R.id.main_no_chat;
      ConstraintLayout mainNoChat = ViewBindings.findChildViewById(rootView, id);
      if (mainNoChat == null) {
        break missingId;
      }

      id = R.id.rw;
      ImageView rw = ViewBindings.findChildViewById(rootView, id);
      if (rw == null) {
        break missingId;
      }

      id = R.id.sz;
      ImageView sz = ViewBindings.findChildViewById(rootView, id);
      if (sz == null) {
        break missingId;
      }

      id = R.id.t100;
      TextView t100 = ViewBindings.findChildViewById(rootView, id);
      if (t100 == null) {
        break missingId;
      }

      id = R.id.t30;
      TextView t30 = ViewBindings.findChildViewById(rootView, id);
      if (t30 == null) {
        break missingId;
      }

      id = R.id.t300;
      TextView t300 = ViewBindings.findChildViewById(rootView, id);
      if (t300 == null) {
        break missingId;
      }

      id = R.id.t50;
      TextView t50 = ViewBindings.findChildViewById(rootView, id);
      if (t50 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tvAd;
      TextView tvAd = ViewBindings.findChildViewById(rootView, id);
      if (tvAd == null) {
        break missingId;
      }

      id = R.id.tvAd2;
      RoundTextView tvAd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAd2 == null) {
        break missingId;
      }

      id = R.id.tv_Ad_set_Count;
      TextView tvAdSetCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAdSetCount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_buy_count;
      TextView tvBuyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyCount == null) {
        break missingId;
      }

      id = R.id.tv_need_diamond;
      TextView tvNeedDiamond = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedDiamond == null) {
        break missingId;
      }

      id = R.id.tvOr;
      TextView tvOr = ViewBindings.findChildViewById(rootView, id);
      if (tvOr == null) {
        break missingId;
      }

      return new NoChatCountDialogBinding((ConstraintLayout) rootView, anMiu, bgTop, bgTop1, btn,
          close, getMore, llChatCountList, llDiamondsAd, llWatchAD, llWatchAdCount, llk, lltm,
          mainNoChat, rw, sz, t100, t30, t300, t50, tv1, tv3, tvAd, tvAd2, tvAdSetCount, tvBalance,
          tvBuy, tvBuyCount, tvNeedDiamond, tvOr);
    }
    final Resources rsrc = rootView.getResources();
    final String resourceName = rsrc.getResourceName(id);
    throw new NullPointerException(StringDecoder.decode(new byte[]{},
            new byte[]{}).concat(resourceName));
  }
}
