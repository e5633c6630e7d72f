/*
 * Request for the code/checkout path holding a phone and a code; both chained setters accept null
 * and return the same instance, so either field may be left null when the request is sent.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VerifyCodeApi implements IRequestApi {
    @NotNull
    @Override
    public String getApi() {
        return "code/checkout";
    }

    @Nullable
    private String phone;

    @Nullable
    private String code;

    @NotNull
    public final VerifyCodeApi setCode(@Nullable String code) {
        this.code = code;
        return this;
    }

    @NotNull
    public final VerifyCodeApi setPhone(@Nullable String phone) {
        this.phone = phone;
        return this;
    }
}
