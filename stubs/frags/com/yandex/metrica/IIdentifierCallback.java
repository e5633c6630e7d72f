// Stand-in for the legacy YandexMetrica IIdentifierCallback (not served here).
package com.yandex.metrica;

public interface IIdentifierCallback {
    void onReceive(java.util.Map<String, String> map);
    void onRequestError(Reason reason);
    enum Reason { UNKNOWN, NETWORK, INVALID_RESPONSE }
}
