/*
 * Memory readings where each field stays null unless a value is supplied.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

internal data class MemoryInfoSignal(
    val lowMemory: Boolean? = null,
    val threshold: Long? = null,
    val totalMem: Long? = null,
)
