/*
 * Forwards the video player's prepared event to VideoSplashAd, setting videoPrepared before
 * calling onVideoPrepared so the handler already sees the flag as true.
 */
package app.splash;

import com.yk.e.pl.BaseAdPlayer;

/**
 * 开屏AD视频准备完成回调
 */
public final class VideoPreparedListener implements BaseAdPlayer.IPreparedCallback {

    public final VideoSplashAd host;

    public VideoPreparedListener(VideoSplashAd host) {
        this.host = host;
    }

    @Override
    public final void onPrepared() {
        host.videoPrepared = true;
        host.onVideoPrepared();
    }
}
