/*
 * Request for /api/video/result that sends one vod_id; neither constructor stores anything, so
 * vod_id is 0 until setVodId assigns it.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class VodApi implements IRequestApi {
    public VodApi() {}

    @NotNull
    @Override
    public String getApi() {
        return "/api/video/result";
    }
    @HttpRename("vod_id")
    private int vod_id;

    @NotNull
    public final VodApi setVodId(int vod_id) {
        this.vod_id = vod_id;
        return this;
    }

    public VodApi(int i) {}
}
