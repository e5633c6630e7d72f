// Stand-in for an internal class of the InMobi SDK (obfuscated name as called): plain answers.
package com.inmobi.media;

public class h9 {
    public static Object a() { return null; }
}
