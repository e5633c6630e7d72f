// Stand-in for an internal class of the InMobi SDK (obfuscated name as called): plain answers.
package com.inmobi.media;

public class w3 {
    public static Object a(I2 input) { return null; }
    public static void a() { }
    public static Object b() { return null; }
}
