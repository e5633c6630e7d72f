/*
 * Adds an int to a UInt's raw bits and wraps the sum as a UInt.
 */
package kotlin.collections;

import kotlin.UInt;

public final class December_2 {
    public static int adventure(UInt value, int addend) {
        // Overflow wraps modulo 2^32, e.g. the maximum UInt, stored as -1, plus 1 gives 0.
        return UInt.constructor_impl(value.unbox_impl() + addend);
    }
}
