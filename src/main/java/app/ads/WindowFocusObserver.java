package app.ads;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.DefaultLifecycleObserver;

public final class WindowFocusObserver implements DefaultLifecycleObserver {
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
    public final void onResume(LifecycleOwner owner) {
        EdgeToEdge.configureSystemBars(activity, window, root, bars);
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        ViewTreeObserver observer = root.getViewTreeObserver();
        if (observer.isAlive()) {
            observer.removeOnWindowFocusChangeListener(listener);
        }
        ViewCompat.setOnApplyWindowInsetsListener(bars, null);
        owner.getLifecycle().removeObserver(this);
    }
}
