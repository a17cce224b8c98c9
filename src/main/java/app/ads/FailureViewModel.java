package app.ads;

import androidx.lifecycle.ViewModel;

import ad.adapter.AdEventListener;

import app.util.StringDecoder;

public final class FailureViewModel extends ViewModel {
    public final AdConfigProvider source;
    public boolean isReady = false;
    public boolean isVisible = false;
    public boolean isFailed = false;

    public FailureViewModel(AdConfigProvider settings) {
        this.source = settings;
    }

    @Override
    public final void onCleared() {
        AdConfigProvider adConfigProvider = this.source;
        notifyFailed(adConfigProvider != null ? adConfigProvider.getPlacementId() : StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public final void notifyFailed(String message) {
        if (this.isFailed) {
            return;
        }
        this.isFailed = true;
        AdConfigProvider source = this.source;
        if (source != null) {
            AdEventListener listener = source.getSettings();
            if (listener != null) {
                listener.onFailed(message);
            }
        }
    }
}
