/*
 * Holds a single long, ttlMillis, that is set by the constructor, never changed, and returned by
 * the accessor.
 */
package com.moloco.sdk.internal.bidtoken;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class BidTokenTtl {
    /**
     * Any long is accepted, including zero or negative values, because the constructor checks
     * nothing.
     */
    public final long ttlMillis;

    // Stability marker generated for Compose.
    public static final int STABILITY_VERSION = 0;

    public BidTokenTtl(long ttlMillis) {
        this.ttlMillis = ttlMillis;
    }

    public final long ttlMillis() {
        return this.ttlMillis;
    }
}
