/*
 * Declares an empty final class with no fields or methods.
 */
package io.ktor.util;

public final class December_2 {
}
