package app.layout;

import android.widget.FrameLayout;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface LayoutParamsProvider {
    @NotNull
    FrameLayout.LayoutParams adjustLayoutParams(int adjustedWidth, int adjustedHeight, int adjustedTopMargin, int adjustedLeftMargin, @NotNull FrameLayout.LayoutParams params);

    @NotNull
    Pair<Integer, Integer> getRealSize();
}
