/*
 * Raw Kotlin Function0 whose invoke returns ServiceLocator.EncryptionModule.createEncryptor() as
 * an untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class EncryptorServiceProvider implements Function0 {
    public EncryptorServiceProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.EncryptionModule.createEncryptor();
    }

    public EncryptorServiceProvider(int i) {}
}
