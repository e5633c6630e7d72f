/*
 * Request for the update/image path that carries one File; setImage stores it, null included, and
 * returns this request for chaining.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import java.io.File;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UpdateImageApi implements IRequestApi {
    @NotNull
    @Override
    public String getApi() {
        return "update/image";
    }
    @Nullable
    private File image;

    @NotNull
    public final UpdateImageApi setImage(@Nullable File image) {
        this.image = image;
        return this;
    }
}
