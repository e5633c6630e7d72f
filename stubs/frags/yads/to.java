// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class to {
    public static int a(mx0 lhs, mx0 rhs) { return 0; }
}
