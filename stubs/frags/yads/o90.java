// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class o90 {
    public static void a(android.content.DialogInterface dialog, int which) { }
    public static void b(android.content.DialogInterface dialog, int which) { }
}
