package com.vungle.ads;

import android.content.Context;

// Stand-in for the Vungle (Liftoff) SDK: an ad; load answers no fill (no serve) through its listener.
public abstract class BaseAd {
    public final String placementId;
    private BaseAdListener adListener;

    public BaseAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(BaseAdListener adListener) {
        this.adListener = adListener;
    }

    public void load(String adMarkup) {
        // Fails at once; the real SDK loads the ad over the network.
        if (adListener != null) {
            adListener.onAdFailedToLoad(this, new VungleError(VungleError.NO_SERVE, "No fill"));
        }
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean canPlayAd() {
        return false;
    }
}
