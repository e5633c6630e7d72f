package com.moloco.sdk.internal.mediators

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * Namespace object for mediator timeout policy.
 */
internal object MediatorTimeouts {

    /**
     * AdMob, LevelPlay and MAX get 8 seconds. Any other name, including null, gets 60 seconds.
     * Matching is exact and case-sensitive.
     */
    fun fastNetworkTimeout(networkName: String?): Duration {
        return when (networkName) {
            "AdMob", "LevelPlay", "MAX" -> 8.seconds
            else -> 60.seconds
        }
    }

    /**
     * The names are the same as above, with 26 seconds instead of 8.
     */
    fun mediumNetworkTimeout(networkName: String?): Duration {
        return when (networkName) {
            "AdMob", "LevelPlay", "MAX" -> 26.seconds
            else -> 60.seconds
        }
    }

    /**
     * Returns the timeout allotted to the given mediator.
     *
     * @param networkName The name of the mediator (e.g., "MAX", "AdMob").
     * @return The time this network is allocated.
     */
    fun networkSpecificTimeout(networkName: String?): Duration {
        // LevelPlay is not listed here, so it falls to 60 seconds.
        return when (networkName) {
            "AdMob" -> 58.seconds
            "MAX" -> 8.seconds
            else -> 60.seconds
        }
    }
}
