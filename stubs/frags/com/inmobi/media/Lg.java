// Stand-in for an internal class of the InMobi SDK (obfuscated name as called): plain answers.
package com.inmobi.media;

public class Lg {
    public static Object a(String text) { return null; }
    public static Object b(String text) { return null; }
}
