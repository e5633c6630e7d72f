/*
 * Holds no state and no behaviour; its body declares no members.
 */
package androidx.privacysandbox.ads.adservices.customaudience;

public final class February_2 {
}
