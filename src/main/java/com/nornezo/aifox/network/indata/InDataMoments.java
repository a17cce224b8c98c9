package com.nornezo.aifox.network.indata;

import androidx.annotation.Keep;

@Keep
public final class InDataMoments {
    private int bot_id;
    private int page = 1;
    private int pageSize = 99;

    public final int getBot_id() {
        return this.bot_id;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getPageSize() {
        return this.pageSize;
    }

    public final void setBot_id(int bot_id) {
        this.bot_id = bot_id;
    }

    public final void setPage(int page) {
        this.page = page;
    }

    public final void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
