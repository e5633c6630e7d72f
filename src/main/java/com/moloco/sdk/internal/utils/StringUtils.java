/*
 * Declares an empty final class with no fields or methods.
 */
package com.moloco.sdk.internal.utils;

public final class StringUtils {
}
