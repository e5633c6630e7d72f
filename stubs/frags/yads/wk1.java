// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class wk1 {
    public static java.util.List a(String type, boolean first, boolean second) { return java.util.Collections.emptyList(); }
    public static int a(ik1 value) { return 0; }
    public static int b(ik1 value) { return 0; }
}
