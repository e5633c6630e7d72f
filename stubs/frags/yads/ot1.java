// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class ot1 {
    public static void a(Runnable runnable) { runnable.run(); }
}
