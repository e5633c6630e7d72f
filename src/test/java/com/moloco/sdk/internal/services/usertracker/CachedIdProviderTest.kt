/*
 * Checks that `CachedIdProvider` returns the same mref on repeated calls and a different one after
 * `clearMref`. It uses the real DataStore-backed repository rather than a fake.
 */
package com.moloco.sdk.internal.services.usertracker

import com.moloco.sdk.internal.services.DataStoreService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CachedIdProviderTest {
    @Test
    fun idIsKeptUntilCleared() = runBlocking {
        val provider = CachedIdProvider(UserTrackerIdentity(), DataStoreIdRepository(DataStoreService()))

        // The first call creates the id that the second must return unchanged.
        val first = provider.getMref()
        assertEquals(first, provider.getMref())

        provider.clearMref()
        // After clearing, a fresh id must be made rather than the old one returned.
        assertNotEquals(first, provider.getMref())
    }
}
