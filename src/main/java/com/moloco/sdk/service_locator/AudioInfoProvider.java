/*
 * Kotlin Function0 whose invoke returns ServiceLocator.DeviceModule.createAudioInfo() as an
 * untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class AudioInfoProvider implements Function0 {
    public AudioInfoProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.DeviceModule.createAudioInfo();
    }

    public AudioInfoProvider(int i) {}
}
