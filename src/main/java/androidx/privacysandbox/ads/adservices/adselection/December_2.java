/*
 * Empty final class that declares no fields, methods or explicit constructors.
 */
package androidx.privacysandbox.ads.adservices.adselection;

public final class December_2 {
}
