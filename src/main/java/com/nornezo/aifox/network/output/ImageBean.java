package com.nornezo.aifox.network.output;

import androidx.annotation.Keep;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

@Keep
public final class ImageBean implements Serializable {
    private int attr;
    private int id;
    private boolean unlocked;
    @Nullable
    private String url;

    public final int getAttr() {
        return this.attr;
    }

    public final int getId() {
        return this.id;
    }

    public final boolean getUnlocked() {
        return this.unlocked;
    }

    @Nullable
    public final String getUrl() {
        return this.url;
    }

    public final boolean isPhotoLockImage() {
        return (this.attr & 2) != 0;
    }

    public final void setAttr(int attr) {
        this.attr = attr;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setUnlocked(boolean unlocked) {
        this.unlocked = unlocked;
    }

    public final void setUrl(@Nullable String url) {
        this.url = url;
    }
}
