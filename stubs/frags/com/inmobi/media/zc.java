// Stand-in for an internal class of the InMobi SDK (obfuscated name as called): plain answers.
package com.inmobi.media;

public class zc {
    public static Object a(android.os.Bundle bundle, String key) { return null; }
    public static Object b() { return null; }
    public static Object d() { return null; }
}
