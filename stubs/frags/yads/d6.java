// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class d6 {
    public static xq a(android.os.Bundle bundle) { return null; }
}
