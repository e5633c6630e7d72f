/*
 * Empty final class: nothing is declared beyond the implicit public constructor.
 */
package androidx.privacysandbox.ads.adservices.customaudience;

public final class December_2 {
}
