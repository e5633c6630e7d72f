/*
 * Reports the outcome of pre-caching one URL: progress, success with a byte count, already cached,
 * or failure.
 */
package com.jalrilio.duanju.ui.home.cache.videocache;

/**
 * 缓存回调接口
 */
public interface CacheCallback {
    void onSuccess(String url, int size);

    void onProgress(String url, int downloaded, int total);

    void onCached(String url);

    void onFailed(String url, String error);
}
