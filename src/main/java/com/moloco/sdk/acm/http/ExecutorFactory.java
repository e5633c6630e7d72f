/*
 * Returns a request executor from RequestExecutors.createRequestExecutor, calling it again on
 * every invoke.
 */
package com.moloco.sdk.acm.http;

import kotlin.jvm.functions.Function0;

public final class ExecutorFactory implements Function0 {
    public ExecutorFactory() {
    }

    @Override
    public final Object invoke() {
        return RequestExecutors.createRequestExecutor();
    }

    /**
     * The int argument is ignored, so this gives the same object as the no-argument constructor.
     */
    public ExecutorFactory(int flags) {
    }
}
