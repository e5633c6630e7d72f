/*
 * Raw Kotlin Function0 whose invoke returns ServiceLocator.NetworkModule.createResponseParser() as
 * an untyped Object; the int constructor ignores its argument.
 */
package com.moloco.sdk.service_locator;

import kotlin.jvm.functions.Function0;

public final class ResponseParserProvider implements Function0 {
    public ResponseParserProvider() {}

    @Override
    public final Object invoke() {
        return ServiceLocator.NetworkModule.createResponseParser();
    }

    public ResponseParserProvider(int i) {}
}
