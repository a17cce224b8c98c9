package com.nornezo.aifox.fragment;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*
 * 返回第一个非空白的字符串。
 * 两者都为 null 或空白时返回 null。
 */
public final class FirstNonBlank {

    @NotNull
    public static final FirstNonBlank INSTANCE = new FirstNonBlank();

    @Nullable
    public final String firstNonBlank(@Nullable String candidate, @Nullable String fallback) {
        String first = candidate;
        if ((first == null || StringsKt.isBlank(first)) ? false : true)  {

        } else {
            first = null;
        }
        if (first != null) {
            return first;
        }
        if ((fallback == null || StringsKt.isBlank(fallback)) ? false : true)  {

        } else {
            fallback = null;
        }
        return fallback;
    }
}
