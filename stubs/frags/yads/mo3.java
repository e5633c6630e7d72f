// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class mo3 {
    public static int a(mo3 lhs, mo3 rhs) { return 0; }
}
