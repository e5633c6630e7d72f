// Stand-in for an internal class of the InMobi SDK (obfuscated name as called): plain answers.
package com.inmobi.media;

public class d6 {
    public static Object a(int value) { return null; }
}
