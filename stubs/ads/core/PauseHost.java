package core;

import android.app.Activity;

import com.yk.e.callBack.MainMaterialCallback;

import org.json.JSONObject;

import ads.mrec.BaseAd2;

// Stand-in for the ad mediation core: the pause-interstitial sub-ad. No network adapter is joined to it,
// so whatever network the entry names, the load answers no fill through the slot's listener.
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

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        handleLoadFail(loadListener);
    }

    public void destroyView() {
    }
}
