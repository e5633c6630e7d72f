/*
 * Holds no state and no behaviour; its body declares no members.
 */
package androidx.webkit.internal;

public final class February_2 {
}
