/*
 * Kotlin Function0 whose invoke returns EncryptorImpl.createIvSpec() as an untyped Object; the int
 * constructor ignores its argument.
 */
package com.moloco.sdk.internal.services.encryption;

import kotlin.jvm.functions.Function0;

public final class IvSpecProvider implements Function0 {
    public IvSpecProvider() {}

    @Override
    public final Object invoke() {
        return EncryptorImpl.createIvSpec();
    }

    public IvSpecProvider(int i) {}
}
