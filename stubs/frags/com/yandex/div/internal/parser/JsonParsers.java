// Stand-in for a DivKit class (DivKit is not served here; obfuscated member names as called): a validator delegate whose list check accepts a non-empty list and whose value checks accept any value.
package com.yandex.div.internal.parser;

public class JsonParsers {
    public static boolean adventure(String value) { return true; }
    public static Object beautiful(Object value) { return value; }
    public static boolean brilliant(java.util.List list) { return !list.isEmpty(); }
    public static boolean calculate(Object value) { return true; }
}
