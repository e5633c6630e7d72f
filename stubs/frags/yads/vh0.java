// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class vh0 {
    public static void a(android.content.DialogInterface dialog) { }
}
