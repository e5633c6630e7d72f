// Stand-in for a DivKit class (DivKit is not served here; obfuscated member names as called): a validator delegate whose list check accepts a non-empty list and whose value checks accept any value.
package com.yandex.div2;

public class DivChangeBoundsTransitionJsonParser {
    public static boolean adventure(Long value) { return true; }
    public static boolean beautiful(Long value) { return true; }
}
