// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): an initialization listener.
package yads;

public interface l00 {
    void onInitializationCompleted();
}
