// Stand-in for an internal class of the Yandex Mobile Ads SDK (obfuscated name as called): plain answers.
package yads;

public class w31 {
    public static void a(t31 request, w31 loader, android.graphics.Bitmap bitmap) { }
}
