/*
 * Pairs an optional mute switch state with an optional media volume, both null by default.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

import com.moloco.sdk.internal.services.MuteSwitchState

internal data class AudioSignal (
    val muteSwitchState: MuteSwitchState? = null,
    val mediaVolume: Int? = null
)
