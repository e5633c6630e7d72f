/*
 * Reads the character at index and returns the function's result for it.
 */
package kotlin.text;

import kotlin.jvm.functions.Function1;

public final class December_2 {
    public static Object adventure(CharSequence charSequence, int index, Function1 function1) {
        // An index outside 0 to length minus 1 fails in charAt before the function runs.
        return function1.invoke(charSequence.charAt(index));
    }
}
