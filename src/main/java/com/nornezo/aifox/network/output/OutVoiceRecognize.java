package com.nornezo.aifox.network.output;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class OutVoiceRecognize {
    private float probability;
    @Nullable
    private String text;

    public OutVoiceRecognize(float probability, @Nullable String text) {
        this.probability = probability;
        this.text = text;
    }

    public final float getProbability() {
        return this.probability;
    }

    @Nullable
    public final String getText() {
        return this.text;
    }

    public final void setProbability(float probability) {
        this.probability = probability;
    }

    public final void setText(@Nullable String text) {
        this.text = text;
    }
}
