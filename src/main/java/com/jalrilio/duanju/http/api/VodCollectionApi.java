/*
 * Request for /api/video/collection that sends a vod_id and a collection_id, both 0 until set
 * assigns them together.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class VodCollectionApi implements IRequestApi {
    public VodCollectionApi() {}

    @NotNull
    @Override
    public String getApi() {
        return "/api/video/collection";
    }
    @HttpRename("vod_id")
    private int vod_id;
    @HttpRename("collection_id")
    private int collection_id;

    /**
     * Assigns both ids in one call and returns this request for chaining.
     */
    @NotNull
    public final VodCollectionApi set(int vod_id, int collection_id) {
        this.vod_id = vod_id;
        this.collection_id = collection_id;
        return this;
    }

    public VodCollectionApi(int i) {}
}
