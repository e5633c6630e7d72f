/*
 * Function adapter that casts its argument to Boolean, forwards it to
 * HomeCacheFragment.handleSelection and returns that result.
 */
package com.jalrilio.duanju.ui.home.cache.ui;

import kotlin.jvm.functions.Function1;

public final class SelectionHandler implements Function1 {
    public SelectionHandler() {
    }

    @Override
    public final Object invoke(Object p0) {
        return HomeCacheFragment.handleSelection((Boolean) p0);
    }

    public SelectionHandler(int i) {
    }
}
