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
import androidx.recyclerview.widget.RecyclerView;

import app.util.StringDecoder;
import com.nornezo.aifox.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 选择机器人弹窗 binding
 */
public final class DialogSelectRobotBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    /**
     * 确认按钮
     */
    @NonNull
    public final TextView confirmButton;

    /**
     * 图片
     */
    @NonNull
    public final ImageView image;

    /**
     * 列表视图
     */
    @NonNull
    public final RecyclerView listView;

    /**
     * 顶部区域
     */
    @NonNull
    public final LinearLayout topLayout;

    public DialogSelectRobotBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull TextView btnConfirm,
                                    @NonNull ImageView ivImage,
                                    @NonNull RecyclerView rvList,
                                    @NonNull LinearLayout top) {
        this.root = rootView;
        this.confirmButton = btnConfirm;
        this.image = ivImage;
        this.listView = rvList;
        this.topLayout = top;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogSelectRobotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSelectRobotBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_select_robot, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DialogSelectRobotBinding bind(@NonNull View rootView) {
        int id;

        id = R.id.btnConfirm;
        TextView btnConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (btnConfirm == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.ivImage;
        ImageView ivImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (ivImage == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.rvList;
        RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (rvList == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.top;
        LinearLayout top = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (top == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        return new DialogSelectRobotBinding((ConstraintLayout) rootView,
                btnConfirm,
                ivImage,
                rvList,
                top);
    }
}
