/*
 * Serializes a user ad interaction message and returns it Base64-encoded, using Base64 flags
 * chosen by the caller.
 */
package com.moloco.sdk.internal.services.proto

import android.util.Base64
import com.moloco.sdk.UserIntent

internal class UserIntentEncoder : ProtoEncoder {
    override fun encodeUserAdInteractionExt(input: UserIntent.UserAdInteractionExt, flags: Int): String {
        val byteArray = input.toByteArray()
        return Base64.encodeToString(byteArray, flags)
    }
}
