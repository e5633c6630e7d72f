// Stand-in for the ad SDK's init protocol messages (com.moloco.sdk.Init): the init response, with no fields read here.
package com.moloco.sdk;

public final class Init {
    private Init() {
    }

    public static final class SDKInitResponse {
    }
}
