/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.moloco.sdk;

public final class MarkerSeptember {
}
