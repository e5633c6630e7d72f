/*
 * Listener for a batch precache run; only onProgress and onComplete must be implemented, the
 * others default to no-ops.
 */
package com.jalrilio.duanju.ui.home.cache.cache2

interface BatchPrecacheCallback {
    fun onTotal(total: Int) {}
    fun onProgress(current: Int, total: Int)
    fun onUrlStart(url: String, index: Int) {}
    fun onVideoProgress(url: String, progress: Int) {}
    fun onUrlCached(url: String) {}
    fun onError(url: String, error: Exception) {}
    fun onComplete()
}
