/*
 * Holds no state and no behaviour; its body declares no members.
 */
package androidx.transition;

public final class celebrate {
}
