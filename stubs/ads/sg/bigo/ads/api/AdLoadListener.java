package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: the load listener.
public interface AdLoadListener {
    void onAdLoaded(Ad ad);

    void onError(AdError adError);
}
