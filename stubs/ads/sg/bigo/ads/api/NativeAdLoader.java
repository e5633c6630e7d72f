package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: the native ad loader; loadAd answers no fill through the listener.
public class NativeAdLoader {
    private final AdLoadListener<NativeAd> listener;

    private NativeAdLoader(AdLoadListener<NativeAd> listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequest request) {
        if (listener != null) {
            // Fires inside loadAd in this stub; the Bigo SDK calls back after its request.
            listener.onError(new AdError(AdError.ERROR_CODE_NO_FILL, "No fill"));
        }
    }

    public static final class Builder {
        private AdLoadListener<NativeAd> listener;

        public Builder withAdLoadListener(AdLoadListener<NativeAd> listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoader build() {
            return new NativeAdLoader(listener);
        }
    }
}
