package wheel;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface WheelScrollListener {
    void onScrollStarted(WheelView view);

    void onScrollChanged(WheelView view, int progress);

    void onScrollFinished(WheelView view, int progress);

    void onItemSelected(WheelView view, int position);
}
