package com.applovin.mediation;

// Stand-in for the AppLovin MAX SDK: the banner/MREC view listener.
public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
