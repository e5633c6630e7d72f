// Stand-in for the Ignite authenticator's error codes (not served here).
package com.welsavel.ignite.authenticator.events;

public enum ErrorCode {
    FAILED_EXTRACT_ENCRYPTED_DATA, FAILED_STORE_ENCRYPTED_DATA
}
