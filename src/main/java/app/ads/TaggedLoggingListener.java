package app.ads;

import callback.AdEventListener;

import logging.AdLogger;

import app.util.StringDecoder;

public final class TaggedLoggingListener implements AdEventListener {
    public final AdEventListener delegate;
    public final String tag;

    public TaggedLoggingListener(AdEventListener adEventListener, String str) {
        this.delegate = adEventListener;
        this.tag = str;
    }

    @Override
    public final void onEvent(String str) {
        AdLogger.INSTANCE.getPipChannel().info(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.tag).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(str).toString());
        this.delegate.onEvent(str);
    }

    @Override
    public final void onFailed(String errorMsg) {
        AdLogger.INSTANCE.getPipChannel().warn(new StringBuilder(StringDecoder.decode(new byte[]{}, new byte[]{})).append(this.tag).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(errorMsg).toString());
        this.delegate.onFailed(errorMsg);
    }

    @Override
    public final void onShown() {
        this.delegate.onShown();
    }
}
