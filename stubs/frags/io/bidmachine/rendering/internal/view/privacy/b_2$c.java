// Stand-in for an internal class of BidMachine's rendering (obfuscated name as called): the privacy-sheet click, which opens nothing.
package io.bidmachine.rendering.internal.view.privacy;

public final class b_2$c {
    public static void adventure(android.view.View view) { }
}
