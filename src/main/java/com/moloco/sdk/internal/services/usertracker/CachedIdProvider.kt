/*
 * Returns a stored identifier, creating and saving one when none exists; a single mutex serializes
 * fetching and clearing.
 */
package com.moloco.sdk.internal.services.usertracker

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

internal class CachedIdProvider(
    private val idGenerator: IdGenerator,
    private val idRepository: UserTrackingService,
) : MrefStore {
    private val mutex = Mutex()

    override suspend fun clearMref() {
        mutex.withLock {
            idRepository.clearUserData()
        }
    }

    override suspend fun getMref(): String =
        mutex.withLock {
            // Because this runs under the lock, two callers cannot both see null and store
            // different ids.
            var id = idRepository.loadId()
            if (id == null) {
                id = idGenerator.generate()
                idRepository.storeId(id)
            }
            id
        }
}
