package app.ads;

import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

public abstract class EdgeToEdge {
    public static final WindowInsetsCompat applySystemBarsPadding(View view, WindowInsetsCompat insets) {
        Insets barInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
        view.setPadding(barInsets.left, barInsets.top, barInsets.right, barInsets.bottom);
        return insets;
    }

    public static final void configureSystemBars(ComponentActivity componentActivity, Window window, View decorView, View rootView) {
        if (componentActivity.isFinishing() || componentActivity.isDestroyed()) {
            return;
        }
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(window, decorView);
        controller.setSystemBarsBehavior(2);
        controller.hide(WindowInsetsCompat.Type.systemBars());
        ViewCompat.requestApplyInsets(rootView);
    }

    public static final void reapplyOnWindowFocus(ComponentActivity activity, Window window, View decorView, View rootView, boolean z) {
        if (z) {
            configureSystemBars(activity, window, decorView, rootView);
        }
    }

    public static void enableEdgeToEdge(ComponentActivity componentActivity, FrameLayout frameLayout) {
        View view = frameLayout;
        Window window = componentActivity.getWindow();
        View decorView = window.getDecorView();
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(-2147483648);
        window.setStatusBarColor(0);
        window.setNavigationBarColor(0);
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = 1;
            window.setAttributes(attributes);
        }
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(false);
        }
        ViewCompat.setOnApplyWindowInsetsListener(frameLayout, EdgeToEdge::applySystemBarsPadding);
        ViewTreeObserver.OnWindowFocusChangeListener onWindowFocusChangeListener = new ViewTreeObserver.OnWindowFocusChangeListener() {
            @Override
            public final void onWindowFocusChanged(boolean z) {
                EdgeToEdge.reapplyOnWindowFocus(componentActivity, window, decorView, view, z);
            }
        };
        decorView.getViewTreeObserver().addOnWindowFocusChangeListener(onWindowFocusChangeListener);
        componentActivity.getLifecycle().addObserver(new WindowFocusObserver(componentActivity, window, decorView, frameLayout, onWindowFocusChangeListener));
        configureSystemBars(componentActivity, window, decorView, frameLayout);
    }
}
