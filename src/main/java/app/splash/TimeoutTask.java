package app.splash;

public final class TimeoutTask implements Runnable {
    public final AppLovinSplashAd loader;

    public TimeoutTask(AppLovinSplashAd loader) {
        this.loader = loader;
    }

    @Override
    public final void run() {
        // 超时仍未加载完成则回调失败并标记超时
        if (!loader.loaded) {
            loader.notifyFailed("load ad time out!");
            // Marked after the failure notice, so notifyFailed still sees timedOut as false.
            loader.timedOut = true;
        }
    }
}
