// Stand-in for an internal interface of the Yandex Mobile Ads SDK (obfuscated name as called): a video frame listener.
package yads;

public interface me2 {
    void onRenderedFirstFrame();
}
