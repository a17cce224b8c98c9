package app.ads;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import org.jetbrains.annotations.NotNull;

public final class PendingStateFactory implements ViewModelProvider.Factory {
    public final String key;

    public PendingStateFactory(String key) {
        this.key = key;
    }

    @NotNull
    public ViewModel create(@NotNull Class modelClass) {
        modelClass.getClass();
        return  (ViewModel)(new StateViewModel(this.key != null ? (ShowRequest)AdRegistry.cache.remove(this.key) : null));
    }
}
