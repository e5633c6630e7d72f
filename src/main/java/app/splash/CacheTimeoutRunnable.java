/*
 * Timeout step that fails the cached splash ad unless memory shows the video was already cached.
 */
package app.splash;

/**
 * Timeout protector for video cache.
 */
public final class CacheTimeoutRunnable implements Runnable {

    public final CachedSplashAd cachedAd;

    public CacheTimeoutRunnable(CachedSplashAd cachedAd){
        this.cachedAd = cachedAd;
    }

    @Override
    public void run() {
        if (!cachedAd.memory) {
            // Setting message first stops a later PreloadCallback success from calling inform.
            cachedAd.message = true;
            cachedAd.decision("视频缓冲超时");
        }
    }
}
