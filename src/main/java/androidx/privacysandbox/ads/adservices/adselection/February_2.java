/*
 * Has no members of its own and, being final, cannot be subclassed.
 */
package androidx.privacysandbox.ads.adservices.adselection;

public final class February_2 {
}
