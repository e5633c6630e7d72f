/*
 * Relays interstitial playback events from PauseInterstitialView to the InterstitialAdapter's
 * callback as video-start, show and close.
 */
package ads.mediation;

import com.yk.e.adview.PauseInterstitialView;

import ad.cache.AdHelper;

public class ExpressAdCallback implements PauseInterstitialView.PlayCallback {
    public final InterstitialAdapter adapter;

    public ExpressAdCallback(InterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onVideoStart() {
        adapter.callback.onAdVideoStart();
        // The click handler is installed only once the video starts, and it checks callback for
        // null because it runs later, at click time.
        adapter.setClickCallback(() -> {
            if (adapter.callback != null) {
                adapter.callback.onAdClick();
            }
        });
    }

    @Override
    public void onShow() {
        adapter.callback.onAdShow(AdHelper.buildAdInfo(null, adapter.adConfig));
    }

    @Override
    public void onClose() {
        adapter.callback.onAdClose();
    }
}
