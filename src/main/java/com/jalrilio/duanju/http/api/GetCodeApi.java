/*
 * Request for the code/get path carrying a phone value; setPhone accepts null and returns this
 * request so calls can be chained.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class GetCodeApi implements IRequestApi {
    @NotNull
    @Override
    public String getApi() {
        return "code/get";
    }

    @Nullable
    private String phone;

    @NotNull
    public final GetCodeApi setPhone(@Nullable String phone) {
        this.phone = phone;
        return this;
    }
}
