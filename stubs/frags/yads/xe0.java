// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class xe0 {
    public static int a(java.util.List lhs, java.util.List rhs) { return 0; }
}
