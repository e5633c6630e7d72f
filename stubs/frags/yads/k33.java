// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class k33 {
    public static xq b(android.os.Bundle bundle) { return null; }
}
