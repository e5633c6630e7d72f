/*
 * Declares an empty final class that holds no state and no behavior.
 */
package com.jalrilio.duanju.other;

public final class UnusedType {
}
