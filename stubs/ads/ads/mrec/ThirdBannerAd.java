package ads.mrec;

import android.app.Activity;

import com.yk.e.callBack.MainThirdBannerCallBack;

import org.json.JSONObject;

import config.AdSlotConfig;

// Stand-in for the ad mediation core: the third-banner sub-ad. No banner network adapter is joined to
// it, so whatever network the entry names, the load answers no fill through the slot's listener.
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

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        handleLoadFail(loadListener);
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
}
