package app.splash;

import java.util.TimerTask;

/**
 * Posts message 1 to the ad's handler when the timer fires.
 */
public final class DelayedMessageTask extends TimerTask {

    public final CachedSplashAd cachedAd;

    public DelayedMessageTask(CachedSplashAd cachedAd){
        this.cachedAd = cachedAd;
    }

    @Override
    public void run() {
        // Runs on the Timer thread; message 1 is then handled on mountain's thread.
        cachedAd.mountain.sendEmptyMessage(1);
    }
}
