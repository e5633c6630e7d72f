/*
 * Declares a suspending request call that takes a ProxyErrorBase and a callback that fills a
 * HeadersBuilder, and resumes its continuation with a Result holding a String. Seen from Java, a
 * suspend function returns either its value or the coroutine suspension marker, so the return type
 * is a nullable Object.
 */
package com.moloco.sdk.acm.http;

import io.ktor.http.HeadersBuilder;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface RequestExecutor {
    // Returns the response body as a String wrapped in Result.
    @Nullable
    Object execute(@NotNull ProxyErrorBase proxyErrorBase, @NotNull Function1<? super HeadersBuilder, Unit> configureHeaders,
            @NotNull Continuation<? super Result<String>> continuation);
}
