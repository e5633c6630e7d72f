// Stand-in for the ad SDK's http client setup (com.moloco.sdk.internal.http.SdkHttpClient): the user agent it sends
// is the platform's own, where the platform names one.
package com.moloco.sdk.internal.http;

import io.ktor.client.plugins.UserAgentConfig;

import kotlin.Unit;

public final class SdkHttpClient {
    private SdkHttpClient() {
    }

    public static Unit configureUserAgent(UserAgentConfig config) {
        String agent = System.getProperty("http.agent");
        if (agent != null) {
            config.setAgent(agent);
        }
        return Unit.INSTANCE;
    }
}
