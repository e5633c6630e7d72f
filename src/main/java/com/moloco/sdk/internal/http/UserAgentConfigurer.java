/*
 * Turns SdkHttpClient.configureUserAgent into a Kotlin one-argument function by casting the
 * argument to UserAgentConfig; the int constructor ignores its argument.
 */
package com.moloco.sdk.internal.http;

import io.ktor.client.plugins.UserAgentConfig;

import kotlin.jvm.functions.Function1;

public final class UserAgentConfigurer implements Function1 {
    public UserAgentConfigurer() {
    }

    @Override
    public final Object invoke(Object obj) {
        return SdkHttpClient.configureUserAgent((UserAgentConfig) obj);
    }

    public UserAgentConfigurer(int flags) {
    }
}
