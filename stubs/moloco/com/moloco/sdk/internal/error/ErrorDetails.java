// Stand-in for the ad SDK's error report details (com.moloco.sdk.internal.error.ErrorDetails).
package com.moloco.sdk.internal.error;

public final class ErrorDetails {
    public final String message;

    /**
     * Default-argument form: bit 1 of the mask leaves message at its default (null).
     */
    public ErrorDetails(String message, int mask, Object marker) {
        this.message = (mask & 1) != 0 ? null : message;
    }
}
