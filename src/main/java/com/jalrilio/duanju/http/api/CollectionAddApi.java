/*
 * Request for /api/user_vod/add that carries one video id, set through a chained setter that
 * returns the same instance.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class CollectionAddApi implements IRequestApi {
    @NotNull
    @Override
    public String getApi() {
        return "/api/user_vod/add";
    }
    /**
     * Starts at 1 if setVodId is never called.
     */
    @HttpRename("vod_id")
    private int vod_id = 1;

    @NotNull
    public final CollectionAddApi setVodId(int vod_id) {
        this.vod_id = vod_id;
        return this;
    }
}
