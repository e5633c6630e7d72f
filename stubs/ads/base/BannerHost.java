package base;

import android.app.Activity;

import com.yk.e.callBack.MainInterstitialAdCallBack;

import org.json.JSONObject;

import adapter.interstitial.AppLovinInterstitialAdapter;
import adapter.interstitial.FacebookInterstitialAdapter;
import adapter.interstitial.InterstitialAdWrapper;
import adapter.interstitial.InterstitialAdapter;
import adapter.interstitial.MintegralAdapter;
import adapter.interstitial.PangleAdapter;
import adapter.interstitial.UnityInterstitialAdapter;
import ads.mrec.BaseAd2;

// Stand-in for the ad mediation core: the interstitial sub-ad (also called ads.mrec.BannerHost).
// loadFromJson starts the adapter of the network the entry names; the adapter's events come back
// through AdCallback, load events to the slot's listener and, once loaded, the rest to callback.
public final class BannerHost extends BaseAd2 {
    public MainInterstitialAdCallBack loadListener;
    public MainInterstitialAdCallBack callback;
    public InterstitialAdapter adapter;
    public boolean showAfterLoad = true;

    public BannerHost(Activity activity, String adPlcID, MainInterstitialAdCallBack loadListener) {
        this.activity = activity;
        this.adPlcID = adPlcID;
        this.curAdType = "Interstitial";
        this.apiAdType = 16;
        this.loadListener = loadListener;
    }

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        String platform = jsonObject.optString("platform");
        switch (platform) {
            case "applovin":
                adapter = new AppLovinInterstitialAdapter();
                break;
            case "unity":
                adapter = new UnityInterstitialAdapter();
                break;
            case "bigo":
                adapter = new InterstitialAdWrapper();
                break;
            case "facebook":
                adapter = new FacebookInterstitialAdapter();
                break;
            case "mintegral":
                adapter = new MintegralAdapter();
                break;
            case "pangle":
                adapter = new PangleAdapter();
                break;
            default:
                adapter = null;
                break;
        }
        if (adapter == null) {
            handleLoadFail(loadListener);
            return;
        }
        AdCallback adCallback = new AdCallback();
        adapter.activity = activity;
        adapter.initConfig(jsonObject, apiAdType, curAdType, adPlcID, adCallback);
        adapter.refreshCache = refreshAdCache;
        adapter.setLoadTimeOut(getLoadTimeOut());
        adapter.load(activity, adCallback);
    }

    public final class AdCallback extends Relay<MainInterstitialAdCallBack> implements MainInterstitialAdCallBack {
        public AdCallback() {
            super(() -> loadListener, () -> callback, () -> adapter.revenue);
        }

        @Override
        public void onAdLoaded() {
            loadEvent(listener -> listener.onAdLoaded());
        }

        @Override
        public void onAdVideoStart() {
            showEvent(callback -> callback.onAdVideoStart());
        }

        @Override
        public void onAdVideoComplete() {
            showEvent(callback -> callback.onAdVideoComplete());
        }
    }
}
