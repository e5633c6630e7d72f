/*
 * Empty final class: nothing is declared beyond the implicit public constructor.
 */
package androidx.webkit.internal;

public final class December_2 {
}
