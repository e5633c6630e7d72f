// Stand-in for the ad SDK's user intent protocol messages (com.moloco.sdk.UserIntent): an ad interaction message
// and its wire bytes.
package com.moloco.sdk;

public final class UserIntent {
    private UserIntent() {
    }

    public static final class UserAdInteractionExt {
        private final byte[] bytes;

        public UserAdInteractionExt(byte[] bytes) {
            this.bytes = bytes.clone();
        }

        public byte[] toByteArray() {
            return bytes.clone();
        }
    }
}
