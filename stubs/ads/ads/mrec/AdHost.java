package ads.mrec;

import android.app.Activity;
import android.view.View;

import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.object.WorldNativeImgParams;
import com.yk.e.object.WorldNativeLyParams;
import com.yk.e.object.WorldNativeTagParams;
import com.yk.e.object.WorldNativeTvParams;

import org.json.JSONObject;

import ad.nativead.BaseNativeLoader;
import ad.nativead.BigoNativeLoader;
import ad.nativead.FacebookNativeBannerLoader;
import ad.nativead.GoogleNativeLoader;
import ad.nativead.MintegralNativeLoader;
import ad.nativead.NativeAdSlot;
import ad.nativead.PangleNativeLoader;
import ad.nativead.VungleNativeLoader;

// Stand-in for the ad mediation core: the world-native sub-ad. loadFromJson starts the native
// loader of the network the entry names (AdMob: GoogleNativeLoader, Facebook:
// FacebookNativeBannerLoader, Bigo: BigoNativeLoader, Mintegral, Pangle, Vungle, AppLovin:
// NativeAdSlot); its events come back through NativeAdLoadCallback, load events to the slot's
// listener and, once loaded, the rest to showCallback. A network with no loader here answers no
// fill.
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

    public BaseNativeLoader nativeLoader;

    @Override
    public void loadFromJson(JSONObject jsonObject) {
        String platform = jsonObject.optString("platform");
        switch (platform) {
            case "admob":
                nativeLoader = new GoogleNativeLoader();
                break;
            case "facebook":
                nativeLoader = new FacebookNativeBannerLoader();
                break;
            case "bigo":
                nativeLoader = new BigoNativeLoader();
                break;
            case "mintegral":
                nativeLoader = new MintegralNativeLoader();
                break;
            case "pangle":
                nativeLoader = new PangleNativeLoader();
                break;
            case "vungle":
                nativeLoader = new VungleNativeLoader();
                break;
            case "applovin":
                nativeLoader = new NativeAdSlot();
                break;
            default:
                nativeLoader = null;
                break;
        }
        if (nativeLoader == null) {
            handleLoadFail(loadListener);
            return;
        }
        NativeAdLoadCallback callback = new NativeAdLoadCallback();
        nativeLoader.activity = activity;
        nativeLoader.initConfig(jsonObject, apiAdType, curAdType, adPlcID, callback);
        nativeLoader.refreshCache = refreshAdCache;
        nativeLoader.setLoadTimeOut(getLoadTimeOut());
        nativeLoader.setImageParams(imageParams);
        nativeLoader.setTitleParams(titleParams);
        nativeLoader.setTagParams(tagParams);
        nativeLoader.load(activity, callback);
    }

    public final class NativeAdLoadCallback extends Relay<MainWdNativeAdCallback> implements MainWdNativeAdCallback {
        public NativeAdLoadCallback() {
            super(() -> loadListener, () -> showCallback, () -> nativeLoader.revenue);
        }

        @Override
        public void onAdLoaded(View view) {
            loadEvent(listener -> listener.onAdLoaded(view));
        }
    }
}
