/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.jalrilio.duanju.other;

public final class Blank {
}
