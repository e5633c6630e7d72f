package ads.mrec;

import android.app.Activity;

import com.yk.e.callBack.MainRewardVideoAdCallBack;

import org.json.JSONObject;

import ad.vungle.ApplovinRewardAd;
import ad.vungle.FacebookRewardAd;
import ad.vungle.MintegralRewardAd;
import ad.vungle.RewardAdBase;
import ad.vungle.UnityRewardAd;
import ad.vungle.VungleRewardHolder;

// Stand-in for the ad mediation core: the rewarded sub-ad (also called core.RewardHost,
// RewardVideoAdLoader). loadFromJson starts the adapter of the network the entry names; the
// adapter's events come back through RewardCallback, load events to the slot's listener and,
// once shown, the rest to showCallback.
public final class RewardAdManager extends BaseAd2 {
    public MainRewardVideoAdCallBack loadListener;
    public MainRewardVideoAdCallBack showCallback;
    public RewardAdBase platformAd;
    public String userId = "";
    public String extra = "";
    public int mode = 1;

    public RewardAdManager(Activity activity, String adPlcID, MainRewardVideoAdCallBack loadListener) {
        this.activity = activity;
        this.adPlcID = adPlcID;
        this.curAdType = "RewardVideo";
        this.apiAdType = 14;
        this.loadListener = loadListener;
    }

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        String platform = jsonObject.optString("platform");
        switch (platform) {
            case "applovin":
                platformAd = new ApplovinRewardAd();
                break;
            case "mintegral":
                platformAd = new MintegralRewardAd();
                break;
            case "unity":
                platformAd = new UnityRewardAd();
                break;
            case "vungle":
                platformAd = new VungleRewardHolder();
                break;
            case "facebook":
                platformAd = new FacebookRewardAd();
                break;
            default:
                platformAd = null;
                break;
        }
        if (platformAd == null) {
            handleLoadFail(loadListener);
            return;
        }
        RewardCallback callback = new RewardCallback();
        platformAd.activity = activity;
        platformAd.initConfig(jsonObject, apiAdType, curAdType, adPlcID, callback);
        platformAd.refreshCache = refreshAdCache;
        platformAd.setLoadTimeOut(getLoadTimeOut());
        platformAd.load(activity, mode, callback);
    }

    public final class RewardCallback extends Relay<MainRewardVideoAdCallBack> implements MainRewardVideoAdCallBack {
        public RewardCallback() {
            super(() -> loadListener, () -> showCallback, () -> platformAd.revenue);
        }

        @Override
        public void onAdVideoCache() {
            loadEvent(listener -> listener.onAdVideoCache());
        }

        @Override
        public void onReward(String reward) {
            showEvent(callback -> callback.onReward(reward));
        }

        @Override
        public void onAdVideoComplete() {
            showEvent(callback -> callback.onAdVideoComplete());
        }
    }
}
