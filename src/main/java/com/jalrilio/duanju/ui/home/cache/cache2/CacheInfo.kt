/*
 * Cache state of one URL, in bytes and times.
 */
package com.jalrilio.duanju.ui.home.cache.cache2

data class CacheInfo(
    val url: String,
    val cacheKey: String,
    val cachedBytes: Long,
    val totalBytes: Long,
    val cacheTime: Long,
    val downloadDuration: Long
) {
    /**
     * Fraction cached, e.g. 250 of 1000 bytes gives 0.25.
     */
    fun progress() = cachedBytes.toFloat() / totalBytes

    fun isFullyCached() = cachedBytes >= totalBytes
}
