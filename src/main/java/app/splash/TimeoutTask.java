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
            loader.notifyFailure("load ad time out!");
            // Marked after the failure notice, so notifyFailure still sees timedOut as false.
            loader.timedOut = true;
        }
    }
}
