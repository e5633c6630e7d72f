/*
 * Raw Kotlin Function0 whose invoke returns ServiceLocator.NetworkModule.createRetryPolicy() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class RetryPolicyProvider implements Function0 {
    public RetryPolicyProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.NetworkModule.createRetryPolicy();
    }

    public RetryPolicyProvider(int i) {}
}
