/*
 * Request for /api/log/vod_play that carries video and collection ids, view_time, a type code, the
 * network type and from_page.
 */
package com.jalrilio.duanju.http.api;

import com.blankj.utilcode.util.NetworkUtils;
import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class LogVodPlayApi implements IRequestApi {
    @NotNull
    @Override
    public String getApi() {
        return "/api/log/vod_play";
    }
    @HttpRename("vod_id")
    private int vod_id;
    @HttpRename("collection_id")
    private int collection_id;
    @HttpRename("collection")
    private int collection;
    @HttpRename("view_time")
    private int view_time;
    @HttpRename("type")
    private int type;
    @HttpRename("network")
    @NotNull
    private String network = NetworkUtils.getNetworkType().name();
    @HttpRename("from_page")
    private int from_page;

    @NotNull
    public final LogVodPlayApi set(int vod_id, int collection_id, int collection, int view_time, boolean type, int from_page) {
        this.vod_id = vod_id;
        this.collection_id = collection_id;
        this.collection = collection;
        this.view_time = view_time;
        // The boolean maps to an int code: true sends type=1, false sends type=2.
        this.type = type ?  1 : 2;
        this.from_page = from_page;
        return this;
    }
}
