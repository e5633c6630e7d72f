/*
 * Bridges AppMetrica's startup-parameter callback to the adapter's identifier callback, forwarding
 * the device ID on success and the reason's value on error.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import io.appmetrica.analytics.StartupParamsCallback;

public final class a_2 implements StartupParamsCallback {

    public final AdapterIdentifiersCallback adventure;

    public a_2(final AdapterIdentifiersCallback callback) {
        this.adventure = callback;
    }

    @Override
    public void onReceive(final Result result) {
        // A null result or a null device ID is still reported as success, with an empty string,
        // never as an error.
        adventure.onSuccess(result == null || result.deviceId == null ? "" : result.deviceId);
    }

    @Override
    public void onRequestError(final Reason reason, final Result result) {
        adventure.onError(reason.value);
    }
}
