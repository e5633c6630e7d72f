package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: a shown ad's events.
public interface AdInteractionListener {
    void onAdError(AdError adError);

    void onAdImpression();

    void onAdClicked();

    void onAdOpened();

    void onAdClosed();
}
