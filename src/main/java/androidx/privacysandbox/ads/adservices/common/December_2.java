/*
 * Declares no fields or methods; only the implicit constructor is available.
 */
package androidx.privacysandbox.ads.adservices.common;

public final class December_2 {
}
