// Stand-in for an internal class of the InMobi SDK (obfuscated name as called): plain answers.
package com.inmobi.media;

public class Se {
    public static Object a(java.util.Map.Entry entry) { return null; }
}
