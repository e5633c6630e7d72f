/*
 * Kotlin Function0 whose invoke returns EncryptorImpl.createSecretKey() as an untyped Object; the
 * int constructor ignores its argument.
 */
package com.moloco.sdk.internal.services.encryption;

import kotlin.jvm.functions.Function0;

public final class SecretKeyProvider implements Function0 {
    public SecretKeyProvider() {}

    @Override
    public final Object invoke() {
        return EncryptorImpl.createSecretKey();
    }

    public SecretKeyProvider(int i) {}
}
