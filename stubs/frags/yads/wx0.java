// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class wx0 {
    public static on0 b(java.util.UUID uuid) { return null; }
}
