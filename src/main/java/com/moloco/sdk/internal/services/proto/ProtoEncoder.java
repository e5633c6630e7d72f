/*
 * Contract for encoding a UserAdInteractionExt into a string under an int limit, plus a static
 * bridge that fills in the default limit.
 */
package com.moloco.sdk.internal.services.proto;

import com.moloco.sdk.UserIntent;

import org.jetbrains.annotations.NotNull;

public interface ProtoEncoder {
    @NotNull
    String encodeUserAdInteractionExt(@NotNull UserIntent.UserAdInteractionExt userAdInteractionExt, int limit);

    final class ProtoEncoderDefaults {
        // Default-argument bridge: bit 2 of the mask selects the default limit of 10.
        public static String encodeUserAdInteractionExt$default(ProtoEncoder protoEncoder, UserIntent.UserAdInteractionExt userAdInteractionExt, int limit, int defaultsMask, Object handler) {
            // A non-null handler marks a super call with default arguments, which this bridge
            // rejects.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: encodeUserAdInteractionExt");
            }
            // For example, mask 2 with limit 5 encodes with 10, while mask 0 keeps 5.
            return protoEncoder.encodeUserAdInteractionExt(userAdInteractionExt, (defaultsMask & 2) != 0 ? 10 : limit);
        }
    }

}
