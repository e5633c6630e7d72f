package androidx.constraintlayout.core;

// Stand-in for the builder helper com.yk.ads.StringBuilderFactory calls under this obfuscated
// name (the served constraintlayout-core holds no such class): a StringBuilder started with str.
public final class adventure_2 {
    public static StringBuilder adventure(String str) {
        return new StringBuilder(str);
    }
}
