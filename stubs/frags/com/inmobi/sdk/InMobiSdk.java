// Stand-in for an internal class of the InMobi SDK (obfuscated name as called): plain answers.
package com.inmobi.sdk;

public class InMobiSdk {
    public static void b() { }
}
