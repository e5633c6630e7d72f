// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class ps0 {
    public static boolean a() { return true; }
}
