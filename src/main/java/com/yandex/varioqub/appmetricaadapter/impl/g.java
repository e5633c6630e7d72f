/*
 * Adapts the legacy YandexMetrica identifier callback to the adapter's callback, reading the
 * device ID out of the result map.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import com.yandex.metrica.IIdentifierCallback;
import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import java.util.Map;

public final class g implements IIdentifierCallback {

    public final AdapterIdentifiersCallback adventure;

    public g(AdapterIdentifiersCallback callback) {
        this.adventure = callback;
    }

    @Override
    public void onReceive(final Map<String, String> map) {
        final String deviceId = map.get("yandex_mobile_metrica_device_id");
        // When the key is absent the success value is an empty string rather than an error.
        adventure.onSuccess(deviceId != null ? deviceId : "");
    }

    @Override
    public void onRequestError(final Reason reason) {
        // Errors are passed on as the reason's toString text.
        adventure.onError(reason.toString());
    }
}
