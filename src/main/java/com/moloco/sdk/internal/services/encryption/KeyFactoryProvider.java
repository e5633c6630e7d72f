/*
 * Kotlin Function0 whose invoke returns EncryptorImpl.createKeyFactory() as an untyped Object; the
 * int constructor ignores its argument.
 */
package com.moloco.sdk.internal.services.encryption;

import kotlin.jvm.functions.Function0;

public final class KeyFactoryProvider implements Function0 {
    public KeyFactoryProvider() {}

    @Override
    public final Object invoke() {
        return EncryptorImpl.createKeyFactory();
    }

    public KeyFactoryProvider(int i) {}
}
