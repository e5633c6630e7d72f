// Stand-in for AppMetrica's StartupParamsCallback (AppMetrica is not served here): its result and reason types.
package io.appmetrica.analytics;

public interface StartupParamsCallback {
    void onReceive(Result result);
    void onRequestError(Reason reason, Result result);
    class Result {
        public String deviceId;
        public String uuid;
    }
    class Reason {
        public String value;
    }
}
