package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

// Stand-in for the Google Mobile Ads SDK: native ad options.
public final class NativeAdOptions {
    public static final int ADCHOICES_BOTTOM_RIGHT = 2;

    public static final class Builder {
        /**
         * Setters drop values the real builder keeps.
         */
        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
