package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import app.util.StringDecoder;

/**
 * 　android获取键盘高度
 */
public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public boolean keyboardOpened;
    public View rootView;
    public int keyboardHeight;

    public int screenHeight = -1;
    public interface KeyboardListener{
        void onKeyboardOpened(int keyboardHeight);
        void onKeyboardClosed();
    }
    public KeyboardListener keyboardListener;

    public KeyboardVisibilityListener(View activityRootView){
        this(activityRootView, false);
    }

    public KeyboardVisibilityListener(View activityRootView, boolean isSoftKeyboardOpened) {
        rootView = activityRootView;
        keyboardOpened = isSoftKeyboardOpened;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void setKeyboardListener(KeyboardListener listener){
        keyboardListener = listener;
        if(rootView == null) return;
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
    public int getKeyboardHeight(){
        return keyboardHeight;
    }

    public int getStatusBarHeight(Context activity) {
        int result = 0;
        int resourceId = activity.getResources().getIdentifier(StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}), StringDecoder.decode(new byte[] {}, new byte[] {}));
        if (resourceId > 0) {
            result = activity.getResources().getDimensionPixelSize(resourceId);
        }

        return  result;
    }

    public boolean isKeyboardOpened() {return keyboardOpened; }

    public final void dispatchKeyboardClosed() {
        if(keyboardListener != null){
            keyboardListener.onKeyboardClosed();
        }
    }

    public final void dispatchKeyboardOpened(int keyboardHeight) {
        this.keyboardHeight = keyboardHeight;
        if(keyboardListener != null){
            keyboardListener.onKeyboardOpened(keyboardHeight);
        }
    }

    public void destroy(){
        keyboardListener = null;
        if(rootView == null) return;
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        rootView = null;
    }

    public void removeKeyboardListener(KeyboardListener lst)
    {
        keyboardListener = null;
        if(rootView == null) return;
        rootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
    }

    public void setKeyboardOpened(boolean isSoftKeyboardOpened) {
        this.keyboardOpened = isSoftKeyboardOpened;
    }

    @Override
    public void onGlobalLayout() {
        // Get ScreenHeight (This is a Real Pixel is containing Virtual Button Height (If Virtual Button is Visible)
        final Rect visibleDisplayFrame = new Rect();
        if(rootView != null) {
            ((Activity) rootView.getContext()).getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleDisplayFrame);
            if(screenHeight <= 0){

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    screenHeight = ((Activity)rootView.getContext()).getWindowManager().getCurrentWindowMetrics().getBounds().height();
                } else {
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    ((Activity)rootView.getContext()).getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
                    screenHeight = displayMetrics.heightPixels;
                }
            }

            // Real Pixel Screen Height minus visibleBottom will get keyboard height or virtual button height
            int keyboardHeight = screenHeight - visibleDisplayFrame.bottom - com.blankj.utilcode.util.BarUtils.getNavBarHeight();

            if (!keyboardOpened &&  keyboardHeight > screenHeight / 5) {
                keyboardOpened = true;
                dispatchKeyboardOpened(keyboardHeight);
            }
            else if (keyboardOpened && keyboardHeight < screenHeight / 5) {
                keyboardOpened = false;
                dispatchKeyboardClosed();
            }
        }
    }
}
