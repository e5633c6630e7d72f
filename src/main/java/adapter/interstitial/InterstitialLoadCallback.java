/*
 * Continues an InterstitialAdWrapper load once SDK initialisation ends. On success it requests an
 * interstitial for the wrapper's slotId; on init failure it passes the message to the wrapper's
 * notifyFailure.
 */
package adapter.interstitial;

import androidx.annotation.NonNull;

import com.yk.e.inf.IComCallback;

import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

public final class InterstitialLoadCallback implements IComCallback {

    public final InterstitialAdWrapper wrapper;

    public InterstitialLoadCallback(InterstitialAdWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public void onSuccess() {
        final InterstitialAdRequest request =
                new InterstitialAdRequest.Builder().withSlotId(wrapper.slotId).build();
        final InterstitialAdLoader loader =
                new InterstitialAdLoader.Builder()
                        .withAdLoadListener(
                                new AdLoadListener<InterstitialAd>() {
                                    @Override
                                    public void onAdLoaded(@NonNull InterstitialAd channelAd) {
                                        // The ad is stored and the interaction listener attached
                                        // before onAdLoaded is reported, so a show started from
                                        // that callback already finds the ad with its event
                                        // forwarding in place.
                                        wrapper.ad = channelAd;
                                        channelAd.setAdInteractionListener(wrapper.listener);
                                        wrapper.callback.onAdLoaded();
                                    }

                                    @Override
                                    public void onError(@NonNull AdError e) {
                                        // Load errors are reported as the code, a comma and a
                                        // space, then the message, the same format
                                        // InteractionListener uses.
                                        wrapper.notifyFailure(e.getCode() + ", "
                                                + e.getMessage());
                                    }
                                })
                        .build();
        loader.loadAd(request);
    }

    @Override
    public void onFailed(int i, String s) {
        // No ad request is made after an init failure, and the SDK's message is passed on
        // unchanged.
        wrapper.notifyFailure(s);
    }
}
