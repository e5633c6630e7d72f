/*
 * A no-argument Kotlin function that returns BidTokenProvidersFactory.ilrdEvents() on each invoke,
 * so the ILRD provider is looked up at call time; the int constructor ignores its argument.
 */
package com.moloco.sdk.internal.services.bidtoken.providers;

import kotlin.jvm.functions.Function0;

public final class BidTokenProvidersSupplier implements Function0 {
    public BidTokenProvidersSupplier() {
    }

    @Override
    public final Object invoke() {
        return BidTokenProviders.BidTokenProvidersFactory.ilrdEvents();
    }

    public BidTokenProvidersSupplier(int flags) {
    }
}
