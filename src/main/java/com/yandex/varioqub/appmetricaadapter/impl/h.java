/*
 * Adapts the legacy YandexMetrica identifier callback to the adapter's callback, reading the UUID
 * out of the result map.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import com.yandex.metrica.IIdentifierCallback;
import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import java.util.Map;

public final class h implements IIdentifierCallback {
    public final AdapterIdentifiersCallback adventure;

    public h(final AdapterIdentifiersCallback callback) {
        this.adventure = callback;
    }

    @Override
    public void onReceive(final Map<String, String> map) {
        final String uuid = map.get("yandex_mobile_metrica_uuid");
        // When the key is absent the success value is an empty string rather than an error.
        adventure.onSuccess(uuid != null ? uuid : "");
    }

    @Override
    public void onRequestError(final Reason reason) {
        // Errors are passed on as the reason's toString text.
        adventure.onError(reason.toString());
    }
}
