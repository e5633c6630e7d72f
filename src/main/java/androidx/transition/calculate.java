/*
 * Empty final class: nothing is declared beyond the implicit public constructor.
 */
package androidx.transition;

public final class calculate {
}
