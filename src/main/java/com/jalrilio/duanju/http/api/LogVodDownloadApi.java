/*
 * Request for /api/log/vod that carries a video id, a collection id and a collection value, each
 * sent under the name given by its HttpRename annotation.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class LogVodDownloadApi implements IRequestApi {

    public LogVodDownloadApi() {}

    @NotNull
    @Override
    public String getApi() {
        return "/api/log/vod";
    }
    @HttpRename("vod_id")
    private int vod_id;
    @HttpRename("collection_id")
    private int collection_id;
    @HttpRename("collection")
    private int collection;

    /**
     * Sets all three values in one call; until then each int stays 0.
     */
    @NotNull
    public final LogVodDownloadApi set(int vod_id, int collection_id, int collection) {
        this.vod_id = vod_id;
        this.collection_id = collection_id;
        this.collection = collection;
        return this;
    }

    public LogVodDownloadApi(int i) {}
}
