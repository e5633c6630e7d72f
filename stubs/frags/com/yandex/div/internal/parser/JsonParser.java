// Stand-in for DivKit's JSON parser helpers (DivKit is not served here; obfuscated member names as called): plain checks.
package com.yandex.div.internal.parser;

public class JsonParser {
    public static boolean beautiful(Object value) { return true; }
    public static boolean calculate(String value) { return true; }
    public static boolean brilliant(java.util.List list) { return !list.isEmpty(); }
    public static Object adventure(Object value) { return value; }
    public interface ErrorHandler {
        void process(com.yandex.div.json.ParsingException parsingException);
        static void adventure(com.yandex.div.json.ParsingException parsingException) {}
        static void beautiful(com.yandex.div.json.ParsingException parsingException) {}
    }
}
