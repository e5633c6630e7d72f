// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class if0 {
    public static int a(Integer lhs, Integer rhs) { return 0; }
    public static int b(Integer lhs, Integer rhs) { return 0; }
}
