package com.nornezo.aifox.network.output;

import androidx.annotation.Keep;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@Keep
public final class RobotType {
    @Nullable
    private String description;
    private int id;
    @Nullable
    private String lang;
    @Nullable
    private List<RobotConfig> robots;

    @Nullable
    public final String getDescription() {
        return this.description;
    }

    public final int getId() {
        return this.id;
    }

    @Nullable
    public final String getLang() {
        return this.lang;
    }

    @Nullable
    public final List<RobotConfig> getRobots() {
        return this.robots;
    }

    public final void setDescription(@Nullable String description) {
        this.description = description;
    }

    public final void setId(int id) {
        this.id = id;
    }

    public final void setLang(@Nullable String lang) {
        this.lang = lang;
    }

    public final void setRobots(@Nullable List<RobotConfig> list) {
        this.robots = list;
    }
}
