// Stand-in for an internal class of the InMobi SDK (obfuscated name as called): plain answers.
package com.inmobi.media;

public class ci {
    public static Object a(org.json.JSONObject json) { return null; }
    public static Object a(ki input) { return null; }
    public static Object a(String key, java.util.Map map) { return null; }
    public static Object A() { return null; }
    public static Object b(ki input) { return null; }
    public static Object c(ki input) { return null; }
    public static Object f() { return null; }
    public static Object y() { return null; }
}
