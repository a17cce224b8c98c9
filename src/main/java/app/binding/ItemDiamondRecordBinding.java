package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.StringDecoder;
import com.nornezo.aifox.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 钻石记录项 binding
 */
public final class ItemDiamondRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * 图标
     */
    @NonNull
    public final ImageView imageView;

    /**
     * 数字文本
     */
    @NonNull
    public final TextView numberText;

    /**
     * 时间文本
     */
    @NonNull
    public final TextView timeText;

    /**
     * 标题文本
     */
    @NonNull
    public final TextView titleText;

    public ItemDiamondRecordBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull ImageView iv,
                                    @NonNull TextView tvNum,
                                    @NonNull TextView tvTime,
                                    @NonNull TextView tvTitle) {
        this.root = rootView;
        this.imageView = iv;
        this.numberText = tvNum;
        this.timeText = tvTime;
        this.titleText = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemDiamondRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDiamondRecordBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_diamond_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ItemDiamondRecordBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.iv;
        ImageView iv = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (iv == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_num;
        TextView tvNum = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvNum == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_time;
        TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.tv_title;
        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        return new ItemDiamondRecordBinding((ConstraintLayout) rootView,
                iv,
                tvNum,
                tvTime,
                tvTitle);
    }
}
