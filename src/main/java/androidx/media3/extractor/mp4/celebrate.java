package androidx.media3.extractor.mp4;

/**
 * Concatenates two strings and an int.
 */
public final class celebrate {
    public static String adventure(String prefix, String middle, int value) {
        // Null parts become "null" in the result; adventure("a", "b", 3) returns "ab3".
        return prefix + middle + value;
    }
}
