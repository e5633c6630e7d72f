// Stand-in for androidx.databinding.adventure_2, a helper of the data binding runtime under an
// obfuscated name (not served): DataBinderMapperImpl calls it to build its error messages.
package androidx.databinding;

public final class adventure_2 {
    private adventure_2() {
    }

    /** The message followed by the value. */
    public static String adventure(String message, Object value) {
        return message + value;
    }
}
