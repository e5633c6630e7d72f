package ads.mrec;

import android.app.Activity;

import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.object.WorldNativeImgParams;
import com.yk.e.object.WorldNativeLyParams;
import com.yk.e.object.WorldNativeTagParams;
import com.yk.e.object.WorldNativeTvParams;

import org.json.JSONObject;

// Stand-in for the ad mediation core: the world-native sub-ad. No native network adapter is joined to
// it, so whatever network the entry names, the load answers no fill through the slot's listener.
public final class AdHost extends BaseAd2 {
    public MainWdNativeAdCallback loadListener;
    public MainWdNativeAdCallback showCallback;
    public int offsetX;
    public int offsetY;
    public WorldNativeLyParams layoutParams;
    public WorldNativeTagParams tagParams;
    public WorldNativeLyParams containerParams;
    public WorldNativeLyParams logoParams;
    public WorldNativeTvParams buttonParams;
    public WorldNativeImgParams imageParams;
    public WorldNativeTvParams descParams;
    public WorldNativeTvParams titleParams;

    public AdHost(Activity activity, String adPlcID, MainWdNativeAdCallback loadListener) {
        this.activity = activity;
        this.adPlcID = adPlcID;
        this.curAdType = "WorldNative";
        this.apiAdType = 29;
        this.loadListener = loadListener;
    }

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        handleLoadFail(loadListener);
    }
}
