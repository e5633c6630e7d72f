// Stand-in for an internal class of the Fyber SDK (obfuscated name as called): one recorded step of a click chain.
package com.fyber.inneractive.sdk.click;

public class j {
    public final String a;
    public final boolean b;
    public final q c;
    public final Object d;
    public j(String a, boolean b, q c, Object d) { this.a = a; this.b = b; this.c = c; this.d = d; }
}
