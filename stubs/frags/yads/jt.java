// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class jt {
    public static int a(jt lhs, jt rhs) { return 0; }
}
