package sg.bigo.ads.api;

// Stand-in for the Bigo Ads SDK: the load listener.
public interface AdLoadListener<T extends Ad> {
    void onAdLoaded(T ad);

    void onError(AdError adError);
}
