// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class b13 {
    public static int a(a13 lhs, a13 rhs) { return 0; }
    public static int b(a13 lhs, a13 rhs) { return 0; }
}
