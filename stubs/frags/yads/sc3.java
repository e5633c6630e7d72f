// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class sc3 {
    public static void a(sc3 target, java.util.List items) { }
}
