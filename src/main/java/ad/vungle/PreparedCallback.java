/*
 * Forwards the player's prepared notification to VideoAdController.onPlayerPrepared, so the
 * controller learns when the video has been prepared.
 */
package ad.vungle;

import com.yk.e.pl.BaseAdPlayer;

public final class PreparedCallback implements BaseAdPlayer.IPreparedCallback {
    public final VideoAdController helper;

    public PreparedCallback(VideoAdController helper) {
        this.helper = helper;
    }

    @Override
    public void onPrepared() {
        helper.onPlayerPrepared();
    }
}
