/*
 * Raw Kotlin Function0 whose invoke returns ServiceLocator.AdModule.createBidTokenService() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class BidTokenServiceProvider implements Function0 {
    public BidTokenServiceProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.AdModule.createBidTokenService();
    }

    public BidTokenServiceProvider(int i) {}
}
