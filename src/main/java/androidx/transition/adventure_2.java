/*
 * Empty final class that declares no fields, methods or explicit constructors.
 */
package androidx.transition;

public final class adventure_2 {
}
