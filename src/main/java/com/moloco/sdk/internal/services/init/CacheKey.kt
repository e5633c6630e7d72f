/*
 * Builds a versioned cache key from an app key; tags are always empty.
 */
package com.moloco.sdk.internal.services.init

data class CacheKey(val appKey: String) {
    fun versionedKey(): String = "${appKey}___v1"

    fun tags(): List<String> {
        return listOf()
    }
}
