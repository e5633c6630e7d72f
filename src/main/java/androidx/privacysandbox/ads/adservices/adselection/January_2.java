/*
 * Its single static method adventure takes no arguments and does nothing.
 */
package androidx.privacysandbox.ads.adservices.adselection;

public final class January_2 {

    public static void adventure() {
    }
}
