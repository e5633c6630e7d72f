/*
 * Kotlin Function0 whose invoke returns EncryptorImpl.createCipher() as an untyped Object; the int
 * constructor ignores its argument.
 */
package com.moloco.sdk.internal.services.encryption;

import kotlin.jvm.functions.Function0;

public final class CipherProvider implements Function0 {
    public CipherProvider() {}

    @Override
    public final Object invoke() {
        return EncryptorImpl.createCipher();
    }

    public CipherProvider(int i) {}
}
