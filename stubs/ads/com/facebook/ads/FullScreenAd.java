package com.facebook.ads;

// Stand-in for the Facebook Audience Network SDK: what its interstitial and rewarded video ads share;
// loadAd answers no fill through the listener of its load config.
public abstract class FullScreenAd implements Ad {

    public LoadConfigBuilder buildLoadAdConfig() {
        return new LoadConfigBuilder();
    }

    /**
     * Reports no fill at once without a request; Audience Network loads and calls the listener
     * later.
     */
    public void loadAd(LoadConfig config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No fill"));
        }
    }

    public boolean isAdLoaded() {
        return false;
    }

    public boolean show() {
        return false;
    }

    @Override
    public void destroy() {
    }

    public static final class LoadConfig {
        private AdListener listener;
    }

    public static final class LoadConfigBuilder {
        private final LoadConfig config = new LoadConfig();

        public LoadConfigBuilder withAdListener(AdListener listener) {
            config.listener = listener;
            return this;
        }

        public LoadConfig build() {
            return config;
        }
    }
}
