package com.nornezo.aifox.network.output;

import androidx.annotation.Keep;

import org.jetbrains.annotations.Nullable;

@Keep
public final class RobotDetailsType {
    private int app_id;
    private int id;
    @Nullable
    private String img;
    @Nullable
    private String mate_in_desc;
    @Nullable
    private String mate_prolog_desc;
    @Nullable
    private String name;
    @Nullable
    private String tag;

    public final int getApp_id() {
        return this.app_id;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getImg() {
        return this.img;
    }

    @Nullable
    public final String getMate_in_desc() {
        return this.mate_in_desc;
    }

    @Nullable
    public final String getMate_prolog_desc() {
        return this.mate_prolog_desc;
    }

    @Nullable
    public final String getName() {
        return this.name;
    }

    @Nullable
    public final String getTag() {
        return this.tag;
    }

    public final void setApp_id(int app_id) {
        this.app_id = app_id;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setImg(@Nullable String img) {
        this.img = img;
    }

    public final void setMate_in_desc(@Nullable String mate_in_desc) {
        this.mate_in_desc = mate_in_desc;
    }

    public final void setMate_prolog_desc(@Nullable String mate_prolog_desc) {
        this.mate_prolog_desc = mate_prolog_desc;
    }

    public final void setName(@Nullable String name) {
        this.name = name;
    }

    public final void setTag(@Nullable String tag) {
        this.tag = tag;
    }
}
