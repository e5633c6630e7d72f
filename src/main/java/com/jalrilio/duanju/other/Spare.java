/*
 * Declares an empty final class with no members of any kind.
 */
package com.jalrilio.duanju.other;

public final class Spare {
}
