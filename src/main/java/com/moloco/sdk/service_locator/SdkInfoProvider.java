/*
 * Kotlin Function0 whose invoke returns ServiceLocator.SdkModule.createSdkInfo() as an untyped
 * Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class SdkInfoProvider implements Function0 {
    public SdkInfoProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.SdkModule.createSdkInfo();
    }

    public SdkInfoProvider(int i) {}
}
