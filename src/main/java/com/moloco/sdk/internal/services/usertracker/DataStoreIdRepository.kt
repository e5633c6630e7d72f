/*
 * Keeps the identifier in the data store under one fixed key, so load, store and clear all act on
 * the same entry.
 */
package com.moloco.sdk.internal.services.usertracker

import com.moloco.sdk.internal.services.DataStoreService

internal class DataStoreIdRepository(private val dataStoreService: DataStoreService) : UserTrackingService {
    override suspend fun clearUserData() {
        dataStoreService.remove("com.moloco.sdk.mref")
    }

    override suspend fun storeId(id: String) {
        dataStoreService.set("com.moloco.sdk.mref", id)
    }

    override suspend fun loadId(): String? = dataStoreService.get("com.moloco.sdk.mref")
}
