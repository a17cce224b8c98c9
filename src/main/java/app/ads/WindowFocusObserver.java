package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.core.view.z1_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.l_2;

public final class WindowFocusObserver implements l_2 {
    public final ComponentActivity activity;
    public final Window window;
    public final View root;
    public final View bars;
    public final ViewTreeObserver.OnWindowFocusChangeListener listener;

    public WindowFocusObserver(ComponentActivity activity, Window window, View root, View bars,
            ViewTreeObserver.OnWindowFocusChangeListener listener) {
        this.activity = activity;
        this.window = window;
        this.root = root;
        this.bars = bars;
        this.listener = listener;
    }

    @Override
    public final void onResume(i0_2 owner) {
        EdgeToEdge.configureSystemBars(activity, window, root, bars);
    }

    @Override
    public final void onDestroy(i0_2 owner) {
        ViewTreeObserver observer = root.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnWindowFocusChangeListener(listener);
        }
        z1_2.l2(bars, null);
        owner.getLifecycle().g(this);
    }
}
