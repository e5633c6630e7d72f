// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class jj0 {
    public static int a(gj0 first, gj0 second) { return 0; }
}
