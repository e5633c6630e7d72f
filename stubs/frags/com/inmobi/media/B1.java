// Stand-in for an internal class of the InMobi SDK (obfuscated name as called): takes the app-set id info and answers nothing.
package com.inmobi.media;

public class B1 {
    public static Object a(Object info) { return null; }
}
