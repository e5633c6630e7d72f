// Stand-in for an internal class of the Mintegral SDK (obfuscated name as called): takes the info map and keeps nothing.
package com.mbridge.msdk.config.component.info.provider;

public class a_2 {
    public static void adventure(java.util.Map map) { }
}
