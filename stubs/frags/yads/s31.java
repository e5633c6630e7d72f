// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a bitmap-loaded callback.
package yads;

public interface s31 {
    void a(android.graphics.Bitmap bitmap);
}
