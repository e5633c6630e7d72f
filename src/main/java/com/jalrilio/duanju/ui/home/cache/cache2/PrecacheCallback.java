/*
 * Callback for a precache run that reports int progress, completion or an exception; the nested
 * helper supplies a no-op progress default.
 */
package com.jalrilio.duanju.ui.home.cache.cache2;

import org.jetbrains.annotations.NotNull;

/**
 * 预缓存回调
 */
public interface PrecacheCallback {
    void onProgress(int progress);

    public abstract void onComplete();

    public abstract void onError(@NotNull Exception error);

    final class DefaultImpls {
        // Progress updates are ignored by default
        public static void onProgress(@NotNull PrecacheCallback callback, int progress) {
        }
    }
}
