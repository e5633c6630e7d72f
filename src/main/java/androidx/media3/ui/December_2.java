/*
 * Declares no members; only the implicit public no-argument constructor exists.
 */
package androidx.media3.ui;

public final class December_2 {
}
