package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.util.StringDecoder;
import com.nornezo.aifox.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * 发现页无网络布局 binding
 */
public final class DiscoveryNoNetworkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    /**
     * 无网络布局（即根布局）
     */
    @NonNull
    public final LinearLayout noNetworkLayout;

    /**
     * 内容布局容器
     */
    @NonNull
    public final LinearLayout networkContentLayout;

    /**
     * 加载中进度条
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * 重试按钮
     */
    @NonNull
    public final TextView retryText;

    /**
     * wrap_content 文字
     */
    @NonNull
    public final TextView wrapContentText;

    public DiscoveryNoNetworkBinding(@NonNull LinearLayout rootView,
                                     @NonNull LinearLayout llNoNetwork,
                                     @NonNull LinearLayout llNwContent,
                                     @NonNull ProgressBar load,
                                     @NonNull TextView retry,
                                     @NonNull TextView wrapContent) {
        this.root = rootView;
        this.noNetworkLayout = llNoNetwork;
        this.networkContentLayout = llNwContent;
        this.progressBar = load;
        this.retryText = retry;
        this.wrapContentText = wrapContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DiscoveryNoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoveryNoNetworkBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        View view = inflater.inflate(R.layout.layout_discovery_notwork, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static DiscoveryNoNetworkBinding bind(@NonNull View rootView) {
        // 根布局本身即 ll_no_network
        LinearLayout llNoNetwork = (LinearLayout) rootView;

        int id;

        id = R.id.ll_nw_content;
        LinearLayout llNwContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llNwContent == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.load;
        ProgressBar load = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
        if (load == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.retry;
        TextView retry = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (retry == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        id = R.id.wrap_content;
        TextView wrapContent = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (wrapContent == null) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{},
                    new byte[]{}).concat(rootView.getResources().getResourceName(id)));
        }

        return new DiscoveryNoNetworkBinding(llNoNetwork,
                llNoNetwork,
                llNwContent,
                load,
                retry,
                wrapContent);
    }
}
