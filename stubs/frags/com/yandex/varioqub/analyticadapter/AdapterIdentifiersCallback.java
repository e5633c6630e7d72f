// Stand-in for Varioqub's AdapterIdentifiersCallback (the Varioqub SDK is not served here).
package com.yandex.varioqub.analyticadapter;

public interface AdapterIdentifiersCallback {
    void onSuccess(String identifier);
    void onError(String message);
}
