/*
 * Checks three timeout tables keyed by mediator name, each giving 60 seconds to a name it doesn't
 * list. The fast table lists "LevelPlay" at 8 s but not "admob", and the medium table lists "MAX"
 * at 26 s.
 */
package com.moloco.sdk.internal.mediators

import kotlin.time.Duration.Companion.seconds
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MediatorTimeoutsTest {
    @Test
    fun knownMediatorsGetShorterTimeoutsThanOthers() {
        assertEquals(8.seconds, MediatorTimeouts.fastNetworkTimeout("LevelPlay"))
        assertEquals(60.seconds, MediatorTimeouts.fastNetworkTimeout("admob"))
        assertEquals(26.seconds, MediatorTimeouts.mediumNetworkTimeout("MAX"))
        // A null name gets the 60-second default rather than an error.
        assertEquals(60.seconds, MediatorTimeouts.mediumNetworkTimeout(null))
        // In the network-specific table "AdMob" gets 58 s, while "LevelPlay" falls to the default.
        assertEquals(58.seconds, MediatorTimeouts.networkSpecificTimeout("AdMob"))
        assertEquals(60.seconds, MediatorTimeouts.networkSpecificTimeout("LevelPlay"))
    }
}
