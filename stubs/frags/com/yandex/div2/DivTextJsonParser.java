// Stand-in for a DivKit class (DivKit is not served here; obfuscated member names as called): a validator delegate whose list check accepts a non-empty list and whose value checks accept any value.
package com.yandex.div2;

public class DivTextJsonParser {
    public static boolean beautiful(Long value) { return true; }
    public static boolean brilliant(Long value) { return true; }
    public static boolean calculate(Long value) { return true; }
    public static boolean celebrate(Long value) { return true; }
    public static boolean cheerful(java.util.List list) { return !list.isEmpty(); }
    public static boolean creative(Long value) { return true; }
}
