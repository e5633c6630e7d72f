// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class hf0 {
    public static int a(hf0 first, hf0 second) { return 0; }
    public static int b(hf0 first, hf0 second) { return 0; }
    public static int a(java.util.List first, java.util.List second) { return 0; }
}
