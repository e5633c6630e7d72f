/*
 * Tells the ImageAdapter its resource is ready once the ad player finishes preparing, the
 * player-side counterpart of ImageLoadCallback's success path.
 */
package adapter.interstitial;

import com.yk.e.pl.BaseAdPlayer;

public final class PlayerPreparedCallback implements BaseAdPlayer.IPreparedCallback {
    public final ImageAdapter adapter;

    public PlayerPreparedCallback(ImageAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPrepared() {
        adapter.onResourceReady();
    }
}
