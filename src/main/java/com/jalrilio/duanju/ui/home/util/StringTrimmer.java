/*
 * Removes one trailing comma from a string; null and strings without one pass through unchanged.
 */
package com.jalrilio.duanju.ui.home.util;

/**
 * Trims the separator that a comma-joined list built in a loop ends with.
 */
public final class StringTrimmer {

    private StringTrimmer() {}

    /**
     * "A,B," gives "A,B"; a string without a trailing comma, or null, comes back as it was.
     */
    public static String trimTrailingComma(String text) {
        if (text != null && text.endsWith(",")) {
            // Only one comma is dropped, so "A,," gives "A,".
            return text.substring(0, text.length() - 1);
        }
        return text;
    }
}
