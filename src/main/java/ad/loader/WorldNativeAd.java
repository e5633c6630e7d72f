/*
 * Requests native ad data through MainSDK, builds one AdHost per createAd call and relays events
 * to the caller's MainWdNativeAdCallback. Eight style params and two offsets are stored here by
 * plain setters and copied into each new host, which reports load results through its own
 * NativeLoadListener into onAdLoadSuccess or onAdLoadFail. When onAdCacheReady runs for a host, it
 * installs a NativeCallback for show events, reads a pixel size from a dimension resource, and
 * gives the caller a view wrapped by resizeAdView rather than the raw one.
 */
package ad.loader;

import app.ad.cache.AdCacheData;
import app.ad.cache.AdResult;
import app.ad.cache.AdDisplayData;

import ads.mrec.AdHost;
import ads.mrec.SliceLoader;
import ads.mrec.BaseAd2;

import ad.placement.AdListener2;
import ad.placement.WdNativePlacement;

import ad.cache.AdRequestHelper;

import android.app.Activity;
import android.view.View;

import com.yk.ads.MainSDK;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.object.WorldNativeImgParams;
import com.yk.e.object.WorldNativeLyParams;
import com.yk.e.object.WorldNativeTagParams;
import com.yk.e.object.WorldNativeTvParams;
import com.yk.e.util.AdLog;
import com.yk.e.util.IDUtil;

import org.json.JSONArray;

/**
 * Native slot with separate style params for container, layout, title, description, button, image,
 * tag and logo. createAd builds an AdHost per call, and onAdCacheReady installs a NativeCallback on
 * the accepted host before wrapping its view for the caller.
 */
public final class WorldNativeAd extends SliceLoader {
    /**
     * Every forward to it is null-checked, so a null callback drops events without error.
     */
    public MainWdNativeAdCallback callback;
    /**
     * Context for the dimension lookup and for resizeAdView in onAdCacheReady.
     */
    public Activity hostActivity;
    public WorldNativeLyParams containerParams;
    public WorldNativeTvParams titleParams;
    /**
     * Copied into hosts by createAd; onAdCacheReady does not read these offsets.
     */
    public int offsetX;
    public int offsetY;
    public WorldNativeImgParams imageParams;
    public WorldNativeLyParams layoutParams;
    public WorldNativeTagParams tagParams;
    public WorldNativeTvParams buttonParams;
    public WorldNativeTvParams descParams;
    /**
     * The offsets and all eight style params are copied onto a host only in createAd. Any param
     * whose setter was never called is passed as null.
     */
    public WorldNativeLyParams logoParams;


    /**
     * Passes a fixed label and the callback to SliceLoader and keeps both the activity and the
     * callback in this class's fields.
     */
    public WorldNativeAd(Activity activity, String adUnitId, MainWdNativeAdCallback mainWdNativeAdCallback) {
        super(activity, "文案信息流", adUnitId, mainWdNativeAdCallback);
        this.hostActivity = activity;
        this.callback = mainWdNativeAdCallback;
    }

    /**
     * Like the other setters, this only stores the value; nothing checks it for null and no
     * existing host is updated.
     */
    public final void setContainerParams(WorldNativeLyParams containerParams) {
        this.containerParams = containerParams;
    }

    public final void setTitleParams(WorldNativeTvParams titleParams) {
        this.titleParams = titleParams;
    }

    public final void setOffset(int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public final void setImageParams(WorldNativeImgParams imageParams) {
        this.imageParams = imageParams;
    }

    public final void setLayoutParams(WorldNativeLyParams layoutParams) {
        this.layoutParams = layoutParams;
    }

    public final void setTagParams(WorldNativeTagParams tagParams) {
        this.tagParams = tagParams;
    }

    public final void setButtonParams(WorldNativeTvParams buttonParams) {
        this.buttonParams = buttonParams;
    }

    public final void setLogoParams(WorldNativeLyParams logoParams) {
        this.logoParams = logoParams;
    }

    public final void setDescParams(WorldNativeTvParams descParams) {
        this.descParams = descParams;
    }

    @Override
    public final int getAdType() {
        // Returns 29, the same type value requestAd passes to reqWorldNativeAd.
        return 29;
    }

    @Override
    public final void requestAd() {
        // Base-class request bookkeeping runs first, then the SDK request goes out with this
        // slot's requestMode and adUnitId.
        super.requestAd();
        MainSDK.getInstance().reqWorldNativeAd(this.activity, 29, this.requestMode, this.adUnitId, new AdRequestHelper.RequestListener() {

            @Override
            public final void onFail(int code, String message) {
                WorldNativeAd.this.onRequestFail(code, message);
            }

            @Override
            public final void onSuccess(Object... args) {
                // Expects Integer, JSONArray, Integer, Integer, JSONArray at positions 0 to 4;
                // other shapes throw inside this callback.
                WorldNativeAd.this.onRequestSuccess(((Integer) args[0]).intValue(), (JSONArray) args[1], ((Integer) args[2]).intValue(), ((Integer) args[3]).intValue(), (JSONArray) args[4]);
            }
        });
    }

    @Override
    public final void onAdCacheReady(BaseAd2 loader, AdCacheData cacheData) {
        super.onAdCacheReady(loader, cacheData);
        // The cast to AdHost, the resource lookup and resizeAdView all sit in this try. If any of
        // them throws, the exception is logged and sent to handleException, and the caller gets no
        // onAdLoaded, even if the host already holds its NativeCallback.
        try {
            ((AdHost) loader).showCallback = new NativeCallback();
            View view = cacheData.view;
            // IDUtil.getDimen finds an id for the name dp_135, and getDimensionPixelOffset turns
            // that resource into an integer pixel value.
            int dimensionPixelOffset = this.hostActivity.getResources().getDimensionPixelOffset(IDUtil.getDimen(this.hostActivity, "dp_135"));
            // The same pixel value goes in two positions, with -1 in the two others and true as
            // the last flag, where PauseInterstitialAd passes 1000, 570, its offsets and false.
            View wrappedView = resizeAdView(this.hostActivity, view, -1, dimensionPixelOffset, -1, dimensionPixelOffset, true);
            if (this.callback != null) {
                this.callback.onAdLoaded(wrappedView);
            }
        } catch (Exception e) {
            AdLog.e(e.getMessage(), e);
            handleException(e);
        }
    }

    @Override
    public final void notifyAdFail(int code, String message) {
        // The base class handles the failure first, then the caller receives the same code and
        // message.
        super.notifyAdFail(code, message);
        if (this.callback != null) {
            this.callback.onAdFail(code, message);
        }
    }

    @Override
    public final AdListener2 getPlacement() {
        // Lazily creates the shared WdNativePlacement: the outer check skips the lock once it
        // exists, and the inner check under the class lock keeps a second thread from creating
        // another.
        if (WdNativePlacement.instance == null) {
            synchronized (WdNativePlacement.class) {
                if (WdNativePlacement.instance == null) {
                    WdNativePlacement.instance = new WdNativePlacement();
                }
            }
        }
        return WdNativePlacement.instance;
    }

    @Override
    public final AdResult createAd(int i, Object... args) {
        // A new listener per host keeps each host's displayData separate.
        NativeLoadListener nativeLoadListener = new NativeLoadListener();
        AdHost adHost = new AdHost(this.activity, this.adUnitId, nativeLoadListener);
        AdResult adCacheResult = new AdResult();
        adHost.setLoadTimeOut(this.loadTimeOut);
        // loadAd runs before the offsets and style params are copied onto the host;
        // setRefreshAdCache is the last setting applied.
        adHost.loadAd();
        int offsetX = this.offsetX;
        int offsetY = this.offsetY;
        adHost.offsetX = offsetX;
        adHost.offsetY = offsetY;
        adHost.layoutParams = this.layoutParams;
        adHost.tagParams = this.tagParams;
        adHost.containerParams = this.containerParams;
        adHost.logoParams = this.logoParams;
        adHost.buttonParams = this.buttonParams;
        adHost.imageParams = this.imageParams;
        adHost.descParams = this.descParams;
        adHost.titleParams = this.titleParams;
        adHost.setRefreshAdCache(this.refreshAdCache);
        // Both listener fields are set before startLoadData begins the load. args[0] must be an
        // Integer and args[1] a JSONArray; the returned AdResult is new and not filled in here.
        nativeLoadListener.loader = adHost;
        nativeLoadListener.slot = this;
        adHost.startLoadData(((Integer) args[0]).intValue(), (JSONArray) args[1]);
        return adCacheResult;
    }

    /**
     * Show-phase callback. This callback type has no video events, and onAdLoaded is ignored
     * because onAdCacheReady already delivered the wrapped view.
     */
    public final class NativeCallback implements MainWdNativeAdCallback {
        public NativeCallback() {
        }

        /**
         * The int argument is ignored; this form only delegates to the no-argument constructor.
         */
        public NativeCallback(int i) {
            this();
        }

        @Override
        public final void onAdFail(int code, String message) {
            // Show failures go through onAdShowFail, not straight to the caller.
            WorldNativeAd.this.onAdShowFail(code, message);
        }

        @Override
        public final void onAdClick() {
            // Each forwarding method calls logEvent first, so the event is logged even when
            // callback is null.
            WorldNativeAd.this.logEvent("onAdClick");
            if (WorldNativeAd.this.callback != null) {
                WorldNativeAd.this.callback.onAdClick();
            }
        }

        @Override
        public final void onAdClose() {
            WorldNativeAd.this.logEvent("onAdClose");
            if (WorldNativeAd.this.callback != null) {
                WorldNativeAd.this.callback.onAdClose();
            }
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
            WorldNativeAd.this.logEvent("onAdShow");
            if (WorldNativeAd.this.callback != null) {
                WorldNativeAd.this.callback.onAdShow(adInfo);
            }
        }

        @Override
        public final void onAdLoaded(View view) {
        }
    }

    /**
     * Load-phase listener for one host. Only onAdLoaded and onAdFail act, both filling the same
     * displayData; the show-phase methods are empty because NativeCallback handles those events.
     */
    public final class NativeLoadListener implements MainWdNativeAdCallback {
        public SliceLoader slot;
        public BaseAd2 loader;
        public AdDisplayData displayData;

        public NativeLoadListener() {
            // loader and slot start null and are assigned by createAd.
            this.loader = null;
            this.slot = null;
            this.displayData = new AdDisplayData();
        }

        @Override
        public final void onAdLoaded(View view) {
            // loader must already be assigned by createAd, or this dereference throws before
            // onAdLoadSuccess is reached.
            double revenue = this.loader.getRevenue();
            this.displayData.revenue = revenue;
            this.displayData.adLoader = this.loader;
            this.displayData.sliceLoader = this.slot;
            // The unwrapped view is stored here; onAdCacheReady wraps it later.
            this.displayData.view = view;
            WorldNativeAd.this.onAdLoadSuccess(this.displayData);
        }

        @Override
        public final void onAdFail(int code, String message) {
            // Only code and message are set on failure; revenue, adLoader, sliceLoader and view
            // keep their defaults or whatever an earlier onAdLoaded stored.
            this.displayData.errorCode = code;
            this.displayData.errorMessage = message;
            WorldNativeAd.this.onAdLoadFail(this.displayData);
        }

        @Override
        public final void onAdShow(AdInfo adInfo) {
        }

        @Override
        public final void onAdClick() {
        }

        @Override
        public final void onAdClose() {
        }
    }
}
