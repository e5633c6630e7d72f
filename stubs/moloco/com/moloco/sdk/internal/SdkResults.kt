// Stand-in for the ad SDK's result type (com.moloco.sdk.internal.SdkResults): a success value or a failure value.
package com.moloco.sdk.internal

sealed class SdkResults<out T, out E> {
    data class Success<out T>(val value: T) : SdkResults<T, Nothing>()

    /** A result that carries the failure value. */
    open class Outcome<out T, out E>(val value: E) : SdkResults<T, E>()

    class Failure<out E>(value: E) : Outcome<Nothing, E>(value)
}

/** Stand-in for the ad SDK's error description handed back in a failed result. */
class SdkError(val description: String)
