// Stand-in for an internal class of the Fyber SDK (obfuscated name as called): a looked-up click step.
package com.fyber.inneractive.sdk.click;

public class b_2 {
    public final q a;
    public b_2(q a) { this.a = a; }
}
