/*
 * Declares an empty final class that has no members.
 */
package org.reactivestreams;

public final class December_2 {
}
