package app.ads;

import com.evmenex.vanix.internal.CloseButtonView;

public final class RefreshTask implements Runnable {
    public final CloseButtonView host;

    public RefreshTask(CloseButtonView host) {
        this.host = host;
    }

    @Override
    public final void run() {
        long remaining = this.host.updateCountdown();
        if (remaining > 0L) {
            CloseButtonView view = this.host;
            // Reschedules while time remains, at most 32 ms apart when showCountdown is set.
            view.postDelayed(this,
                    view.showCountdown ? Math.min(remaining,
                    32L) : remaining);
        }
    }
}
