/*
 * Wraps one optional app directory size, which is null when no size is given.
 */
package com.moloco.sdk.internal.services.bidtoken.providers

internal data class AppDirInfo(
    val appDirSize: Long?
)
