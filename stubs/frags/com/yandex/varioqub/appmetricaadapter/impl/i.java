// Stand-in for the Varioqub adapter's legacy YandexMetrica backend (obfuscated name as called): answers nothing.
package com.yandex.varioqub.appmetricaadapter.impl;

public final class i implements d {
    public void a(android.content.Context context, String defaultBounds) { }
    public void beautiful(java.util.LinkedHashMap params) { }
    public void adventure(android.content.Context context, com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback callback) { }
    public void brilliant(android.content.Context context, com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback callback) { }
    public void a(byte[] data) { }
}
