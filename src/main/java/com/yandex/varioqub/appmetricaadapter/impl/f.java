/*
 * Stub d implementation that e returns when neither metrics library is on the classpath; every
 * method writes the same debug log line and does nothing else.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import android.content.Context;
import android.util.Log;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import java.util.LinkedHashMap;

public final class f implements d {


    @Override
    public void a(Context context, String logs) {
        Log.d("AppMetricaStub", "Something went wrong. AppMetrica not found. Please check your dependencies");
    }

    @Override
    public void beautiful(LinkedHashMap params) {
        Log.d("AppMetricaStub", "Something went wrong. AppMetrica not found. Please check your dependencies");
    }

    @Override
    public void adventure(Context context, AdapterIdentifiersCallback callback) {
        // The callback is left untouched here and in brilliant, so neither a success nor an error
        // reaches it.
        Log.d("AppMetricaStub", "Something went wrong. AppMetrica not found. Please check your dependencies");
    }

    @Override
    public void brilliant(Context context, AdapterIdentifiersCallback callback) {
        Log.d("AppMetricaStub", "Something went wrong. AppMetrica not found. Please check your dependencies");
    }

    @Override
    public void a(byte[] data) {
        // The byte data is ignored; only the log line is written.
        Log.d("AppMetricaStub", "Something went wrong. AppMetrica not found. Please check your dependencies");
    }

}
