package ui.view;

import android.view.View;

import org.jetbrains.annotations.Nullable;

public interface ViewProvider {
    @Nullable
    View getView();
}
