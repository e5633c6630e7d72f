/*
 * Returns the string followed by the path's string form.
 */
package okio;

public final class adventure_2 {
    public static String adventure(String str, Path path) {
        return new StringBuilder(str).append(path).toString();
    }
}
