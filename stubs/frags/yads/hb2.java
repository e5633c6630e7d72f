// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class hb2 {
    public static void a(hb2 owner) { }
}
