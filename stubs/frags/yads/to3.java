// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class to3 {
    public static int a(lo3 lhs, lo3 rhs) { return 0; }
}
