package ads.mrec;

import android.app.Activity;
import android.view.ViewGroup;

import com.yk.e.callBack.MainSplashAdCallBack;

import org.json.JSONObject;

import app.splash.AdMobAppOpenAd;
import app.splash.AppLovinSplashAd;
import app.splash.BaseSplashAd;
import app.splash.BigoSplashAd;
import app.splash.FacebookSplashAd;
import app.splash.MBridgeSplashAd;
import app.splash.PangleAppOpenAdapter;
import app.splash.UnitySplashAd;

// Stand-in for the ad mediation core: the splash sub-ad (also called SplashAdLoader,
// SplashAdManager). loadFromJson starts the splash adapter of the network the entry names (AdMob:
// AdMobAppOpenAd, Unity: UnitySplashAd, AppLovin, Facebook, Bigo, Pangle, Mintegral); its events come back through SplashCallback, load events
// to the slot's listener and, once loaded, the rest to adCallBack. A network with no adapter here
// answers no fill.
public final class SplashAd extends BaseAd2 {
    public ViewGroup container;
    public MainSplashAdCallBack loadListener;
    public MainSplashAdCallBack adCallBack;
    public boolean enabled = true;

    public SplashAd(Activity activity, String adPlcID, ViewGroup container, MainSplashAdCallBack loadListener) {
        this.activity = activity;
        this.adPlcID = adPlcID;
        this.container = container;
        this.curAdType = "Splash";
        this.apiAdType = 13;
        this.loadListener = loadListener;
    }

    public BaseSplashAd adapter;

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        String platform = jsonObject.optString("platform");
        switch (platform) {
            case "admob":
                adapter = new AdMobAppOpenAd();
                break;
            case "unity":
                adapter = new UnitySplashAd();
                break;
            case "applovin":
                adapter = new AppLovinSplashAd();
                break;
            case "facebook":
                adapter = new FacebookSplashAd();
                break;
            case "bigo":
                adapter = new BigoSplashAd();
                break;
            case "pangle":
                adapter = new PangleAppOpenAdapter();
                break;
            case "mintegral":
                adapter = new MBridgeSplashAd();
                break;
            default:
                adapter = null;
                break;
        }
        if (adapter == null) {
            handleLoadFail(loadListener);
            return;
        }
        SplashCallback callback = new SplashCallback();
        adapter.activity = activity;
        adapter.initConfig(jsonObject, apiAdType, curAdType, adPlcID, callback);
        adapter.refreshCache = refreshAdCache;
        adapter.setLoadTimeOut(getLoadTimeOut());
        adapter.load(activity, container, callback);
    }

    public void show() {
        if (adapter != null && enabled) {
            adapter.show();
        }
    }

    public final class SplashCallback extends Relay<MainSplashAdCallBack> implements MainSplashAdCallBack {
        public SplashCallback() {
            super(() -> loadListener, () -> adCallBack, () -> adapter.revenue);
        }

        @Override
        public void onAdLoaded() {
            loadEvent(listener -> listener.onAdLoaded());
        }

        @Override
        public void onAdComplete() {
            showEvent(callback -> callback.onAdComplete());
        }

        @Override
        public void onAdSkipped() {
            showEvent(callback -> callback.onAdSkipped());
        }
    }
}
