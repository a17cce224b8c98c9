package app.ads;

import com.evmenex.vanix.platform.PlatformPaidEvent;
import com.evmenex.vanix.ui.DualFullscreenNativeActivity;

import ad.adapter.AdListener;

import app.util.LazyValue;

import org.jetbrains.annotations.NotNull;

public final class FullscreenCallback implements AdListener {
    @NotNull
    public final DualFullscreenNativeActivity activity;
    public final int slotId;

    public FullscreenCallback(@NotNull DualFullscreenNativeActivity activity, int slotId) {
        this.activity = activity;
        this.slotId = slotId;
    }

    public void onLoaded() {
    }

    public void onShown() {
        StateViewModel vm = (StateViewModel)((LazyValue)this.activity.viewModel).getValue();
        int id = this.slotId;
        if (!vm.finished && vm.tokens.add(Integer.valueOf(id))) {
            ShowRequest session = vm.params;
            if (session != null) {
                AdEventSink context = session.context;
                if (context != null) {
                    ((AdEventDispatcher)context).scheduleImpression(id);
                }
            }
        }
    }

    public void onFailed(@NotNull String error) {
        if (!this.activity.destroyed && !this.activity.isChangingConfigurations() && this.slotId == ((StateViewModel)((LazyValue)this.activity.viewModel).getValue()).stats.slotId) {
            this.activity.finishWithError(error);
        }

    }

    public void onClicked() {
    }

    public void onHidden() {
        StateViewModel vm = (StateViewModel)((LazyValue)this.activity.viewModel).getValue();
        int id = this.slotId;
        if (!vm.finished) {
            ShowRequest session = vm.params;
            if (session != null) {
                AdEventSink context = session.context;
                if (context != null) {
                    ((AdEventDispatcher)context).scheduleTryLoad(id);
                }
            }
        }

    }

    public void onPaid(@NotNull PlatformPaidEvent event) {
        StateViewModel vm = (StateViewModel)((LazyValue)this.activity.viewModel).getValue();
        int id = this.slotId;
        if (event.hasDestination(PlatformPaidEvent.Destination.FNAT)) {
            ShowRequest session = vm.params;
            if (session != null) {
                AdEventSink context = session.context;
                if (context != null) {
                    ((AdEventDispatcher)context).reportPaid(id, event);
                }
            }
        }
    }
}
