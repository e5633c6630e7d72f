package com.bytedance.sdk.openadsdk.api.open;

// Stand-in for the Pangle SDK: an app-open ad request.
public class PAGAppOpenRequest {
    public int timeout;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }
}
