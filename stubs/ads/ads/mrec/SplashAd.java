package ads.mrec;

import android.app.Activity;
import android.view.ViewGroup;

import com.yk.e.callBack.MainSplashAdCallBack;

import org.json.JSONObject;

// Stand-in for the ad mediation core: the splash sub-ad. No splash network adapter is joined to it, so
// whatever network the entry names, the load answers no fill through the slot's listener.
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

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        handleLoadFail(loadListener);
    }

    public void show() {
    }
}
