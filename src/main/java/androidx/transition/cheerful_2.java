/*
 * Declares no members; instances carry no state and expose only Object's methods.
 */
package androidx.transition;

public final class cheerful_2 {
}
