/*
 * Chooses a native adapter from the entry's platform string, gives it the activity, config, cache
 * flag and timeout, then starts its load with one AdEventCallback. That callback hands Relay
 * lambdas that read loadListener, showCallback and adapter.revenue when invoked, so a showCallback
 * assigned after loading is still seen; destroyView releases whichever adapter the last load
 * chose, if any.
 */
package core;

import android.app.Activity;
import android.view.View;

import com.yk.e.callBack.MainMaterialCallback;

import org.json.JSONObject;

import ads.mediation.AppLovinNativeAdLoader;
import ads.mediation.BaseNativeAdapter;
import ads.mediation.BigoNativeAdapter;
import ads.mediation.FacebookNativeBannerLoader;
import ads.mediation.MintegralNativeAdapter;
import ads.mediation.NativeAdLoader;
import ads.mediation.PangleNativeAdLoader;
import ads.mediation.VungleNativeAdLoader;
import ads.mrec.BaseAd2;

// Stand-in for the ad mediation core: the pause-interstitial sub-ad (also called
// adcore.AdListenerHost). loadFromJson starts the adapter of the network the entry names (AdMob:
// ads.mediation.NativeAdLoader, Mintegral: MintegralNativeAdapter, Bigo: BigoNativeAdapter, Vungle:
// VungleNativeAdLoader, Facebook: FacebookNativeBannerLoader, Pangle: PangleNativeAdLoader,
// AppLovin: AppLovinNativeAdLoader); its events come back through AdEventCallback, load events to
// the slot's listener and, once loaded, the rest to showCallback. A network with no adapter here
// answers no fill.
public final class PauseHost extends BaseAd2 {
    public MainMaterialCallback loadListener;
    public MainMaterialCallback showCallback;
    public int offsetX;
    public int offsetY;
    public boolean cacheEnabled;
    public boolean autoRefresh;

    public PauseHost(Activity activity, String adPlcID, MainMaterialCallback loadListener) {
        this.activity = activity;
        this.adPlcID = adPlcID;
        this.curAdType = "PauseInterstitial";
        this.apiAdType = 28;
        this.loadListener = loadListener;
    }

    public BaseNativeAdapter adapter;

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        String platform = jsonObject.optString("platform");
        switch (platform) {
            case "admob":
                adapter = new NativeAdLoader();
                break;
            case "mintegral":
                adapter = new MintegralNativeAdapter();
                break;
            case "bigo":
                adapter = new BigoNativeAdapter();
                break;
            case "vungle":
                adapter = new VungleNativeAdLoader();
                break;
            case "facebook":
                adapter = new FacebookNativeBannerLoader();
                break;
            case "pangle":
                adapter = new PangleNativeAdLoader();
                break;
            case "applovin":
                adapter = new AppLovinNativeAdLoader();
                break;
            default:
                adapter = null;
                break;
        }
        if (adapter == null) {
            handleLoadFail(loadListener);
            return;
        }
        AdEventCallback callback = new AdEventCallback();
        adapter.activity = activity;
        adapter.initConfig(jsonObject, apiAdType, curAdType, adPlcID, callback);
        adapter.refreshCache = refreshAdCache;
        adapter.setLoadTimeOut(getLoadTimeOut());
        adapter.load(activity, callback);
    }

    public void destroyView() {
        if (adapter != null) {
            adapter.release();
        }
    }

    public final class AdEventCallback extends Relay<MainMaterialCallback> implements MainMaterialCallback {
        public AdEventCallback() {
            super(() -> loadListener, () -> showCallback, () -> adapter.revenue);
        }

        @Override
        public void onAdLoaded(View view) {
            loadEvent(listener -> listener.onAdLoaded(view));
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
