package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: a native ad.
public interface NativeAd extends Ad {
    void setAdInteractionListener(AdInteractionListener listener);
}
