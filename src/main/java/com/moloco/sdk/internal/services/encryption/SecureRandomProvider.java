/*
 * Raw Kotlin Function0 whose invoke returns EncryptorImpl.createSecureRandom() as an untyped
 * Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.internal.services.encryption;

import kotlin.jvm.functions.Function0;

public final class SecureRandomProvider implements Function0 {
    public SecureRandomProvider() {}

    @Override
    public final Object invoke() {
        return EncryptorImpl.createSecureRandom();
    }

    public SecureRandomProvider(int i) {}
}
