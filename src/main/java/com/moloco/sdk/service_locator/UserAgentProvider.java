/*
 * Kotlin Function0 whose invoke returns ServiceLocator.NetworkModule.createUserAgent() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class UserAgentProvider implements Function0 {
    public UserAgentProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.NetworkModule.createUserAgent();
    }

    public UserAgentProvider(int i) {}
}
