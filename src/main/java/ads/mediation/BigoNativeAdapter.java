/*
 * Loads Bigo native ads. load stores the callback and reads the app and slot IDs from adConfig,
 * then initialises the Bigo SDK, whose BigoLoadCallback fetches and renders the ad. The listener
 * fields are built with this adapter, so they read callback, nativeAd and closeOnClick when each
 * event fires.
 */
package ads.mediation;

import android.app.Activity;

import com.yk.ads.AdSdkInitializer;
import com.yk.e.callBack.MainMaterialCallback;
import com.yk.e.util.AdLog;

import ad.cache.AdReleaseUtil;

import core.PauseHost;

import bigo.ExpressAdView;

import sg.bigo.ads.api.NativeAd;

/**
 * bigo广告加载器
 */
public class BigoNativeAdapter extends BaseNativeAdapter {
    public String slotId = "";

    public MainMaterialCallback callback;
    public NativeAd nativeAd;
    public ExpressAdView expressAdView;

    public BigoCloseClickListener closeListener = new BigoCloseClickListener(this);
    public BigoInteractionListener interactionListener = new BigoInteractionListener(this);

    @Override
    public void load(Activity activity, PauseHost.AdEventCallback callback) {
        this.callback = callback;
        String appId = adConfig.appId;
        slotId = adConfig.placementId;
        AdSdkInitializer.initBigo(activity, appId, new BigoLoadCallback(this, activity));
    }

    @Override
    public void release() {
        // Errors while releasing are logged rather than rethrown, so a close or click handler that
        // calls release still goes on to report its close event.
        try {
            if (expressAdView != null) AdReleaseUtil.release(expressAdView.rootView);
            if (nativeAd != null) nativeAd.destroy();
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
        }
    }
}
