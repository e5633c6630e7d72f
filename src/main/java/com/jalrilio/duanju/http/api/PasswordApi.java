/*
 * Request for the user/password path that gathers a password, a phone and a code through three
 * chained setters, each returning this same instance.
 */
package com.jalrilio.duanju.http.api;

import com.hjq.http.config.IRequestApi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PasswordApi implements IRequestApi {
    @NotNull
    @Override
    public String getApi() {
        return "user/password";
    }

    /**
     * All three fields may stay null; a setter that is never called leaves its field null, and no
     * setter checks its input.
     */
    @Nullable
    private String password;
    @Nullable
    private String phone;
    @Nullable
    private String code;


    @NotNull
    public final PasswordApi setPassword(@Nullable String password) {
        this.password = password;
        return this;
    }

    @NotNull
    public final PasswordApi setPhone(@Nullable String phone) {
        this.phone = phone;
        return this;
    }

    @NotNull
    public final PasswordApi setCode(@Nullable String code) {
        this.code = code;
        return this;
    }
}
