/*
 * Request for /api/user_vod/get_list with a single pn value, sent under the name pn.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.annotation.HttpRename;
import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;

public final class CollectionApi implements IRequestApi {
    @NotNull
    @Override
    public String getApi() {
        return "/api/user_vod/get_list";
    }
    /**
     * Defaults to 1 until setPn changes it.
     */
    @HttpRename("pn")
    private int pn = 1;

    @NotNull
    public final CollectionApi setPn(int pn) {
        this.pn = pn;
        return this;
    }
}
