package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.StringDecoder;
import com.nornezo.aifox.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 消息时间分隔行 binding
 */
public final class MessageTimeBreakBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * 时间文本
     */
    @NonNull
    public final TextView timeText;

    public MessageTimeBreakBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull TextView tvTime) {
        this.root = rootView;
        this.timeText = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static MessageTimeBreakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageTimeBreakBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_message_timebreak, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static MessageTimeBreakBinding bind(@NonNull View rootView) {
        int id = R.id.tv_time;
        TextView timeView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (timeView == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        return new MessageTimeBreakBinding((ConstraintLayout) rootView, timeView);
    }
}
