/*
 * Declares no members; instances carry no state and expose only Object's methods.
 */
package androidx.privacysandbox.ads.adservices.measurement;

public final class February_2 {
}
