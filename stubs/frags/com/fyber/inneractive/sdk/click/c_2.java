// Stand-in for an internal class of the Fyber SDK (obfuscated name as called): a followed redirect response (its URL chain and body).
package com.fyber.inneractive.sdk.click;

public class c_2 {
    public final java.util.ArrayList<String> a;
    public final String b;
    public c_2(java.util.ArrayList<String> a, String b) { this.a = a; this.b = b; }
}
