package com.facebook.ads;

import android.content.Context;

// Stand-in for the Facebook Audience Network SDK: a native ad; loadAd answers no fill through the
// listener in its config.
public abstract class NativeAdBase implements Ad {
    public final String placementId;

    public NativeAdBase(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        if (config.listener != null) {
            config.listener.onError(this, new AdError(AdError.NO_FILL_ERROR_CODE, "No Fill"));
        }
    }

    /**
     * Always true here; Audience Network gives false for a loaded, unexpired ad.
     */
    public boolean isAdInvalidated() {
        return true;
    }

    @Override
    public void destroy() {
    }

    public static final class NativeLoadAdConfig {
        private final NativeAdListener listener;

        private NativeLoadAdConfig(NativeAdListener listener) {
            this.listener = listener;
        }
    }

    public static final class NativeAdLoadConfigBuilder {
        private NativeAdListener listener;

        public NativeAdLoadConfigBuilder withAdListener(NativeAdListener listener) {
            this.listener = listener;
            return this;
        }

        public NativeLoadAdConfig build() {
            return new NativeLoadAdConfig(listener);
        }
    }
}
