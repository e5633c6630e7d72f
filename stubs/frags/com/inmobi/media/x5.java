// Stand-in for an internal class of the InMobi SDK (obfuscated name as called): plain answers.
package com.inmobi.media;

public class x5 {
    public static Object A() { return null; }
    public static Object a() { return null; }
    public static Object B() { return null; }
    public static Object b() { return null; }
    public static Object c() { return null; }
    public static void D() { }
    public static void F() { }
    public static void H() { }
    public static void J() { }
    public static void L() { }
    public static void N() { }
}
