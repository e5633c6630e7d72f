// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class vo {
    public static int a(uo lhs, uo rhs) { return 0; }
}
