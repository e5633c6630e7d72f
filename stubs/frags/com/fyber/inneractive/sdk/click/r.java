// Stand-in for an internal class of the Fyber SDK (obfuscated name as called): the click handler; records the chain, looks nothing up and opens nothing.
package com.fyber.inneractive.sdk.click;

public class r {
    public boolean e;
    public final java.util.ArrayList<j> f = new java.util.ArrayList<>();
    public b_2 a(String url) { return null; }
    public void a(Object failure) { }
    public static void a(r owner, String body, String url, String referrer, Exception exception) { }
    public static Object a(String url, String stage, String message) { return null; }
}
