package ads.mrec;

import android.app.Activity;
import android.view.View;

import com.yk.e.callBack.MainThirdBannerCallBack;
import com.yk.e.object.AdInfo;

import org.json.JSONObject;

import app.admob.banner.AdmobBannerAd;
import app.admob.banner.BannerAdBase;
import config.AdSlotConfig;

// Stand-in for the ad mediation core: the third-banner sub-ad (also called mrec.BannerLoader).
// loadFromJson starts the adapter of the network the entry names (AdMob: AdmobBannerAd); its
// events come back through BannerListener, load events to the slot's listener and, once loaded,
// the rest to adCallBack. A network with no adapter here answers no fill.
public final class ThirdBannerAd extends BaseAd2 {
    public MainThirdBannerCallBack loadListener;
    public MainThirdBannerCallBack adCallBack;
    public int marginX;
    public int marginY;
    public AdSlotConfig.AdInfo2 thirdParams;

    public ThirdBannerAd(Activity activity, String adPlcID, MainThirdBannerCallBack loadListener) {
        this.activity = activity;
        this.adPlcID = adPlcID;
        this.curAdType = "ThirdBanner";
        this.apiAdType = 30;
        this.loadListener = loadListener;
    }

    public BannerAdBase adapter;

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        String platform = jsonObject.optString("platform");
        switch (platform) {
            case "admob":
                adapter = new AdmobBannerAd();
                break;
            default:
                adapter = null;
                break;
        }
        if (adapter == null) {
            handleLoadFail(loadListener);
            return;
        }
        BannerListener listener = new BannerListener();
        adapter.activity = activity;
        adapter.initConfig(jsonObject, apiAdType, curAdType, adPlcID, listener);
        adapter.refreshCache = refreshAdCache;
        adapter.setLoadTimeOut(getLoadTimeOut());
        adapter.load(activity, listener);
    }

    public AdSlotConfig.AdInfo2 getThirdParams() {
        return thirdParams;
    }

    public void prepare() {
    }

    public void bindView() {
    }

    public void show() {
    }

    public final class BannerListener extends Relay<MainThirdBannerCallBack> implements MainThirdBannerCallBack {
        public BannerListener() {
            super(() -> loadListener, () -> adCallBack, () -> adapter.revenue);
        }

        @Override
        public void onAdLoaded(View view) {
            loadEvent(listener -> listener.onAdLoaded(view));
        }
    }
}
