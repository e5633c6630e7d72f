// Stand-in for the ad SDK's shared Json holder (com.moloco.sdk.internal.ItemClickHandler): the one Json that
// OrtbRequesterHolder hands to OrtbResponseParser; unknown keys of a bid response are skipped.
package com.moloco.sdk.internal;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class ItemClickHandler {
    private static final Lazy<Json> instance = LazyKt.lazy(new ItemClickHandlerSupplier(0));

    private ItemClickHandler() {
    }

    public static Json createInstance() {
        return JsonKt.Json(Json.Default, builder -> {
            builder.setIgnoreUnknownKeys(true);
            return kotlin.Unit.INSTANCE;
        });
    }

    public static Json getInstance() {
        return instance.getValue();
    }
}
