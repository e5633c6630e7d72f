// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): formats a URL token.
package yads;

public interface yr {
    String a(u30 value);
    public static String b(u30 value) { return null; }
}
