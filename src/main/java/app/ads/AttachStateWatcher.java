package app.ads;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.evmenex.vanix.api.AdFormat;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import logging.AdLogger;

import kotlinx.coroutines.Job;

import app.util.StringDecoder;

import ad.adapter.AdRequest2;

public final class AttachStateWatcher implements View.OnAttachStateChangeListener {
    public final AdViewManager host;
    public final ViewGroup container;
    public final ViewState state;

    public AttachStateWatcher(final AdViewManager host, final ViewGroup container, final ViewState state) {
        this.host = host;
        this.container = container;
        this.state = state;
    }

    @Override
    public void onViewAttachedToWindow(final View view) {
        if (this.host.viewStates.get(this.container) != this.state) {
            return;
        }
        final ViewState viewState = this.host.viewStates.get(this.container);
        if (viewState != null) {
            final LayoutWatcher watcher = viewState.config;
            if (watcher != null) {
                AdViewManager.replacePreDrawListener(this.container, watcher);
            }
        }
        this.host.retryLayout(this.container);
        final AdViewManager host = this.host;
        final ViewGroup container = this.container;
        final ViewState obj = host.viewStates.get(container);
        if (obj != null) {
            final NativeAdOverlay overlay = obj.presenter;
            if (overlay != null) {
                if (!overlay.released) {
                    final ViewTreeObserver viewTreeObserver = overlay.container.getViewTreeObserver();
                    ViewTreeObserver viewTreeObserver2;
                    if (viewTreeObserver.isAlive()) {
                        viewTreeObserver2 = viewTreeObserver;
                    }
                    else {
                        viewTreeObserver2 = null;
                    }
                    if (viewTreeObserver2 != null) {
                        viewTreeObserver2.removeOnPreDrawListener(overlay.preDrawListener);
                        viewTreeObserver2.addOnPreDrawListener(overlay.preDrawListener);
                    }
                    overlay.updateLayout();
                }
            }
        }
        final ViewState obj2 = host.viewStates.get(container);
        if (obj2 == null) {
            return;
        }
        final AdSlot slot = obj2.container;
        if (slot == null) {
            return;
        }
        AdSlot adSlot;
        if (slot.loaded) {
            adSlot = slot;
        }
        else {
            adSlot = null;
        }
        if (adSlot == null) {
            return;
        }
        host.resumePending();
        if (adSlot.value == null && container.getChildCount() == 0) {
            final ViewState obj3 = host.viewStates.get(container);
            AdRequestConfig host2;
            if (obj3 != null) {
                host2 = obj3.host;
            }
            else {
                host2 = null;
            }
            if (host2 == null) {
                host.requestAd(adSlot.name, adSlot.title, adSlot.subtitle, container, adSlot.status);
                return;
            }
        }
        final ViewState obj4 = host.viewStates.get(container);
        AdRequest2 peekSession;
        if (obj4 != null) {
            peekSession = obj4.peekSession();
        }
        else {
            peekSession = null;
        }
        if (peekSession != null) {
            if (host.canRefresh(container)) {
                host.refreshIfIdle(container);
            }
            return;
        }
        final ViewState obj5 = host.viewStates.get(container);
        if (obj5 == null) {
            return;
        }
        final AdRequestConfig host3 = obj5.host;
        if (host3 == null) {
            return;
        }
        if (container.getChildCount() == 0) {
            final ViewState obj6 = host.viewStates.get(container);
            Job currentJob;
            if (obj6 != null) {
                currentJob = obj6.currentJob;
            }
            else {
                currentJob = null;
            }
            if (currentJob == null) {
                final AdLogger.LogChannel nativeChannel = AdLogger.instance.getNativeChannel();
                final StringBuilder sb = new StringBuilder(StringDecoder.decode(new byte[0], new byte[0]));
                final String title = host3.title;
                final StringBuilder sb2 = sb.append(title == null ? StringDecoder.decode(new byte[0], new byte[0]) : title).append(StringDecoder.decode(new byte[0], new byte[0]));
                final Iterable keywords = host3.keywords;
                final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(keywords, 10));
                for (final AdFormat format : (Iterable<AdFormat>) keywords) {
                    list.add(format.id);
                }
                nativeChannel.debug(sb2.append(list).append(StringDecoder.decode(new byte[0], new byte[0])).append(container.getClass().getSimpleName()).append(StringDecoder.decode(new byte[0], new byte[0])).toString());
                host.applyResult(container, host3.copy(host3.keywords, host3.title, host3.getDescription(), host3.getCategory(), host3.getTargeting(), host.resolveTimeout(host3), host3.getSize(), host3.getExtras()));
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(final View view) {
        if (this.host.viewStates.get(this.container) != this.state) {
            return;
        }
        this.host.retryLayout(this.container);
        final ViewState viewState = this.host.viewStates.get(this.container);
        if (viewState == null) {
            return;
        }
        final AdSlot slot = viewState.container;
        if (slot == null) {
            return;
        }
        final AdViewManager host = this.host;
        final ViewGroup viewGroup = this.container;
        final ViewState obj = host.viewStates.get(viewGroup);
        if (obj == null) {
            return;
        }
        final String reason = StringDecoder.decode(new byte[0], new byte[0]);
        final TimedLoader callback = obj.callback;
        obj.callback = null;
        if (callback != null) {
            callback.cancelWithError(reason);
        }
        if (host.viewStates.get(viewGroup) != obj) {
            return;
        }
        final ViewState obj2 = host.viewStates.get(viewGroup);
        if (obj2 != null) {
            final NativeAdOverlay overlay = obj2.presenter;
            if (overlay != null) {
                overlay.updateLayout();
            }
        }
        final ViewState obj3 = host.viewStates.get(viewGroup);
        if (obj3 != null) {
            obj3.finish(SystemClock.elapsedRealtime());
        }
        final ViewState obj4 = host.viewStates.get(viewGroup);
        Job takeJob;
        if (obj4 != null) {
            takeJob = obj4.takeJob(null);
        }
        else {
            takeJob = null;
        }
        if (takeJob != null) {
            takeJob.cancel(null);
            final Unit unit = Unit.INSTANCE;
            if (slot.value != null) {
                slot.dismissed = false;
            }
        }
        AdLogger.instance.getNativeChannel().debug(new StringBuilder(StringDecoder.decode(new byte[0], new byte[0])).append(slot.name).append(StringDecoder.decode(new byte[0], new byte[0])).append(viewGroup.getClass().getSimpleName()).append(StringDecoder.decode(new byte[0], new byte[0])).toString());
    }
}
