package app.ads;

import com.evmenex.vanix.internal.AttemptStatus;
import com.evmenex.vanix.platform.PlatformPaidEvent;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import ad.adapter.AdEventListener2;

import kotlinx.coroutines.Job;

import app.util.StringDecoder;

public final class SessionEventListener implements AdEventListener2 {
    public final AdSession session;
    public final PipAdLoader owner;
    public final AdSessionState adData;
    public final long timeoutMillis;

    public SessionEventListener(AdSession session, PipAdLoader owner, AdSessionState adData, long
            timeoutMillis) {
        this.session = session;
        this.owner = owner;
        this.adData = adData;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final void onAdStarted() {
        if (PipAdLoader.isCurrentAttempt(this.owner, this.session, this.timeoutMillis)) {
            this.session.listener.onAdStarted();
        }
    }

    @Override
    public final void onAdCompleted() {
        if (PipAdLoader.isCurrentAttempt(this.owner, this.session, this.timeoutMillis)) {
            this.session.listener.onAdCompleted();
        }
    }

    @Override
    public final void onPaidEvent(PlatformPaidEvent event) {
        this.session.listener.onPaidEvent(event);
    }

    @Override
    public final void onFailed(String reason) {
        if (PipAdLoader.isCurrentAttempt(this.owner, this.session, this.timeoutMillis)) {
            this.owner.activeAttempt = null;
            Job job = this.session.job;
            this.session.job = null;
            if (job != null) {
                job.cancel(null);
            }
            this.owner.logger.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adData.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adData.scope + StringDecoder.decode(new byte[]{}, new byte[]{}) + reason);
            if (this.session.active) {
                this.owner.lastTimestamp = (Long) this.owner.timeoutProvider.invoke();
                this.owner.lastStart = this.owner.attemptStart;
            }

            try {
                this.owner.onSuccess.invoke(this.session.target);
            } finally {
                this.session.listener.onFailed(reason);
                this.adData.settings.onFailed(reason);
            }
        }
    }

    @Override
    public final void onHidden() {
        boolean current = PipAdLoader.isCurrentAttempt(this.owner, this.session, this.timeoutMillis);
        Function1 logger = this.owner.logger;
        if (!current) {
            logger.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adData.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timeoutMillis + StringDecoder.decode(new byte[]{}, new byte[]{}));
        } else {
            logger.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adData.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adData.scope + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.session.state);
            switch (this.session.state) {
                case IDLE:
                case SHOWN:
                    this.owner.abortLoad(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    break;
                case PENDING:
                    this.session.state = AttemptStatus.RESUMED;
                    this.owner.logger.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adData.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adData.scope + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    this.owner.startLoad();
                    break;
                case RESUMED:
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }
    }

    @Override
    public final void onShown() {
        if (PipAdLoader.isCurrentAttempt(this.owner, this.session, this.timeoutMillis)) {
            AttemptStatus state = this.session.state;
            if (state == AttemptStatus.PENDING || state == AttemptStatus.RESUMED) {
                this.owner.logger.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adData.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}));

                try {
                    this.owner.onReady.invoke(this.session.target);
                } catch (Exception e) {
                    if (PipAdLoader.isCurrentAttempt(this.owner, this.session, this.timeoutMillis)) {
                        this.owner.abortLoad(StringDecoder.decode(new byte[]{}, new byte[]{}) + e.getMessage());
                    }
                }

                return;
            }
            if (state == AttemptStatus.IDLE) {
                this.session.state = AttemptStatus.SHOWN;
                this.session.active = true;
                this.owner.logger.invoke(StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adData.timestamp + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.adData.scope + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.timeoutMillis);
                this.session.listener.onShown();
                if (PipAdLoader.isCurrentAttempt(this.owner, this.session, this.timeoutMillis)) {
                    this.adData.settings.callback.onShown();
                }
            }
        }
    }
}
