package sg.bigo.ads.api;

import android.view.ViewGroup;

// Stand-in for the Bigo Ads SDK: a splash ad.
public interface SplashAd extends Ad {
    void setAdInteractionListener(AdInteractionListener listener);

    void showInAdContainer(ViewGroup container);
}
