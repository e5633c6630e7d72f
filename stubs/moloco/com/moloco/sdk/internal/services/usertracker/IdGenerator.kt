// Stand-in for the ad SDK's id generator contract (com.moloco.sdk.internal.services.usertracker.IdGenerator).
package com.moloco.sdk.internal.services.usertracker

interface IdGenerator {
    fun generate(): String
}
