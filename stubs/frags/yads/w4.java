// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class w4 {
    public static void a(x4 listener) { }
    public static void b(x4 listener) { }
    public static void c(x4 listener) { }
    public static void d(x4 listener) { }
    public static void e(x4 listener) { }
}
