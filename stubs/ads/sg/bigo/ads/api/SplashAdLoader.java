package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: the splash ad loader; loadAd answers no fill through the listener.
public class SplashAdLoader {
    private final AdLoadListener<SplashAd> listener;

    private SplashAdLoader(AdLoadListener<SplashAd> listener) {
        this.listener = listener;
    }

    public void loadAd(SplashAdRequest request) {
        if (listener != null) {
            // Fires inside loadAd in this stub; the Bigo SDK calls back after its request.
            listener.onError(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill"));
        }
    }

    public static final class Builder {
        private AdLoadListener<SplashAd> listener;

        public Builder withAdLoadListener(AdLoadListener<SplashAd> listener) {
            this.listener = listener;
            return this;
        }

        public SplashAdLoader build() {
            return new SplashAdLoader(listener);
        }
    }
}
