/*
 * Starts a Bigo native banner load: loadAd records the callback and placement id from adConfig,
 * then asks AdSdkInitializer to initialize Bigo with the app id and a BigoNativeLoader carrying
 * this loader and the rest of the request.
 */
package ads.nativead;

import android.app.Activity;

import com.yk.e.callBack.MainNativeAdCallBack;
import mrec.MrecAdCallbacks;

import sg.bigo.ads.api.NativeAd;

public final class BigoNativeBannerLoader extends BaseNativeAdapter {
    public String placementId = "";//广告id
    public BigoAdInteractionListener listener;
    public MainNativeAdCallBack callBack;
    public NativeAd nativeAd;

    public BigoNativeBannerLoader() {
        super(0);
        // The listener holds this loader and reads its callBack and adConfig only when events
        // arrive.
        listener = new BigoAdInteractionListener(BigoNativeBannerLoader.this);
    }

    @Override
    public final void loadAd(Activity activity,
                        int widthDefault, int heightDefault,
                        MrecAdCallbacks.MrecLoadCallback listener) {
        callBack = listener;
        String id = adConfig.appId;
        String pid = adConfig.placementId;
        placementId = pid;
        com.yk.ads.AdSdkInitializer.initBigo(activity, id, new BigoNativeLoader(BigoNativeBannerLoader.this, activity, widthDefault, heightDefault, listener));
    }

}
