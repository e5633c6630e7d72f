/*
 * Player callback that passes only playback failures, with their reason, to the cached ad's
 * decision; start and completion are ignored.
 */
package app.splash;

import com.yk.e.pl.BaseAdPlayer;

public final class PlayerCallbackAdapter implements BaseAdPlayer.IPlayerCallback {

    public final CachedSplashAd cachedAd;

    public PlayerCallbackAdapter(CachedSplashAd cachedAd){
        this.cachedAd = cachedAd;
    }

    @Override
    public void onPlayFailed(String reason) { cachedAd.decision(reason); }

    @Override
    public void onPlayComplete() {}

    @Override
    public void onStartPlay() {}
}
