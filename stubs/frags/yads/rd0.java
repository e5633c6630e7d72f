// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class rd0 {
    public static boolean a(java.util.Map.Entry entry) { return false; }
    public static boolean a(String value) { return false; }
}
