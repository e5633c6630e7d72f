package com.solrolio.sdk.callBack;

// Stand-in for the ad SDK's entry (com.solrolio.sdk): the start-up listener.
public interface InitSdkCallback {
    void onInitSuccess();

    void onInitFailed(int code, String msg);
}
