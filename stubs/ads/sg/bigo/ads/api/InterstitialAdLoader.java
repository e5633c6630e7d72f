package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: the interstitial ad loader; loadAd answers no fill through the listener.
public class InterstitialAdLoader {
    private final AdLoadListener<InterstitialAd> listener;

    private InterstitialAdLoader(AdLoadListener<InterstitialAd> listener) {
        this.listener = listener;
    }

    public void loadAd(InterstitialAdRequest request) {
        if (listener != null) {
            // Fires inside loadAd in this stub; the Bigo SDK calls back only after its ad request.
            listener.onError(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill"));
        }
    }

    public static final class Builder {
        private AdLoadListener<InterstitialAd> listener;

        public Builder withAdLoadListener(AdLoadListener<InterstitialAd> listener) {
            this.listener = listener;
            return this;
        }

        public InterstitialAdLoader build() {
            return new InterstitialAdLoader(listener);
        }
    }
}
