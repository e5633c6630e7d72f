// Stand-in for the shared hash helper (androidx.compose.foundation.celebrate) that MediaConfig.hashCode folds a
// boolean field in with: (hash of the value + result) * multiplier.
package androidx.compose.foundation;

public final class celebrate {
    private celebrate() {
    }

    public static int adventure(boolean value, int result, int multiplier) {
        return (Boolean.hashCode(value) + result) * multiplier;
    }
}
