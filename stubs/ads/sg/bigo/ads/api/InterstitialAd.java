package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: an interstitial ad.
public interface InterstitialAd extends Ad {
    void setAdInteractionListener(AdInteractionListener listener);

    boolean isExpired();

    void show();
}
