// Stand-in for Play services' com.google.android.gms.common.GooglePlayServicesRepairableException (not served).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {

    /**
     * This stub holds only a message; the library's exception also carries a status code and a
     * resolution intent.
     */
    public GooglePlayServicesRepairableException(String message) {
        super(message);
    }
}
