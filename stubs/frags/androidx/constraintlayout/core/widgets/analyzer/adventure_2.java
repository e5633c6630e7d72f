// Stand-in for a list helper (obfuscated name as called) that the Fyber SDK reaches through this package: the element at an index.
package androidx.constraintlayout.core.widgets.analyzer;

public class adventure_2 {
    public static Object adventure(java.util.List list, int index) { return list.get(index); }
}
