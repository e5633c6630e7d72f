// Stand-in for an internal class of the Mintegral SDK (obfuscated name as called): binds no data.
package com.mbridge.msdk.config.dynamic.binddata.wrapper;

public class a_2 {
    public static Object beautiful(String value) { return null; }
}
