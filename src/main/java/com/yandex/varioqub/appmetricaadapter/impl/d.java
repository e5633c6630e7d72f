/*
 * Interface through which the adapter reaches an analytics backend; e chooses the implementation
 * at runtime, and f answers every method by only logging a debug message.
 */
package com.yandex.varioqub.appmetricaadapter.impl;

import android.content.Context;

import com.yandex.varioqub.analyticadapter.AdapterIdentifiersCallback;

import java.util.LinkedHashMap;

public interface d {

    void a(final Context context, final String defaultBounds);

    void beautiful(final LinkedHashMap params);

    void adventure(final Context context,
                   final AdapterIdentifiersCallback callback);

    void brilliant(final Context context,
                   final AdapterIdentifiersCallback callback);

    void a(final byte[] data);
}
