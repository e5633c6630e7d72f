// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class bf1 {
    public static int a(zr lhs, zr rhs) { return 0; }
}
