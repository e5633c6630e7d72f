package com.facebook.ads;

import android.content.Context;

// Stand-in for the Facebook Audience Network SDK: a native banner ad; loadAd answers no fill through the listener in its config.
public class NativeBannerAd implements Ad {
    public final String placementId;

    public NativeBannerAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeAdLoadConfig config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No Fill"));
        }
    }

    public boolean isAdInvalidated() {
        return true;
    }

    @Override
    public void destroy() {
    }

    public static final class NativeAdLoadConfig {
        private final NativeAdListener listener;

        private NativeAdLoadConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeAdLoadConfig build() {
            return new NativeAdLoadConfig(listener);
        }
    }
}
