/*
 * Loads one AppLovin MAX native ad for a placement and hands its view to NativeAdCallback. It
 * first initialises the SDK. It then either replays a cached, unexpired ad from NativeAdCache or
 * builds a new MaxNativeAdLoader. Both paths end in the shared adListener. After a delivered ad
 * the listener may preload the next one into the cache. The loaded, failed and cacheNext flags
 * coordinate the listener, the timeout runnable and onLoadFailed. Size, click listener, render
 * request and event listener must be set before load(), because buildRenderer and the callbacks
 * read them then.
 */
package ad.cache;

import android.app.Activity;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.yk.ads.AdSdkInitializer;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.inf.IComCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.object.ThirdAdLifeListener;
import com.yk.e.util.AdLog;
import com.yk.e.util.Constant;
import com.yk.e.util.UsLocalSaveHelper;

import config.AdSlotConfig;
import widget.AdViewListeners;

/**
 * AppLovin MAX 原生广告管理器。
 * 管理原生广告的加载、缓存、展示和回调。
 */
public final class MaxNativeAdManager {
    public String placementId;
    public String adType;
    public AdSlotConfig adInfo;
    public long timeout;
    public Activity activity;
    public MaxNativeAdLoader loader;
    public final NativeAdCallback callback;
    public NativeAdEventListener eventListener;
    public boolean cacheNext;
    /**
     * Set by requestRender(); only renderers built after that call receive requestRender().
     */
    public boolean renderRequested;
    public NativeAdRenderers.NativeAdRenderer renderer;
    /**
     * Counts retries; retry() reloads only while this is 0, so one failed load gets a single
     * second attempt.
     */
    public int retryCount;
    /**
     * Set by the listener on any load result and read by the timeout runnable to decide whether
     * the load timed out.
     */
    public boolean loaded;
    /**
     * Once true, later load results are ignored and further failures are not reported again.
     */
    public boolean failed;
    public boolean refreshCache;
    public boolean useDefaultSize;
    public int width, height, margin, templateId;
    public MaxAd ad;
    public String unitId;
    public View.OnClickListener clickListener;

    /**
     * The field defaults are assigned first and then overwritten by the arguments. The effective
     * start state is: no retries, not loaded, not failed, no cache prefetch.
     */
    public MaxNativeAdManager(Activity act, String type, String plcID, String unitId, AdSlotConfig adInfo,
                              long timeout, NativeAdCallback callback) {
        this.placementId = "";
        this.adType = "";
        this.cacheNext = false;
        this.renderRequested = false;
        this.retryCount = 0;
        this.loaded = false;
        this.failed = false;
        this.refreshCache = false;
        this.useDefaultSize = false;
        this.unitId = "";
        this.activity = act;
        this.adType = type;
        this.placementId = plcID;
        this.unitId = unitId;
        this.adInfo = adInfo;
        this.timeout = timeout;
        this.callback = callback;
    }

    public final void setUseDefaultSize() {
        useDefaultSize = true;
    }

    public final void setSize(int width, int height, int margin, int templateId) {
        this.width = width;
        this.height = height;
        this.margin = margin;
        this.templateId = templateId;
    }

    /**
     * The SDK initialisation callback does the actual loading. The timeout and the destroy hook
     * below are registered right after initApplovin is called.
     */
    public final void load(final Activity activity) {
        log(StringBuilderFactory.createBuilder("unitID ").append(unitId).toString());
        AdSdkInitializer.initApplovin(activity.getApplicationContext(), new IComCallback() {
            @Override
            public void onSuccess() {
                NativeAdCache.CachedNativeAd nativeCache = NativeAdCache.getInstance().take(placementId);
                log(StringBuilderFactory.createBuilder("useNativeCache ")
                        .append(UsLocalSaveHelper.getInstance().useNativeCache()).toString());
                if (nativeCache != null && UsLocalSaveHelper.getInstance().useNativeCache()) {
                    loader = nativeCache.loader;
                    ad = nativeCache.ad;
                    // An ad with no native ad object counts as expired, so it is never reused from
                    // the cache.
                    boolean isExpired = ad.getNativeAd() == null ? true : ad.getNativeAd().isExpired();
                    log("nativeCache isExpired = " + isExpired);
                    if (loader != null && !isExpired) {
                        loader.setRevenueListener(new MaxAdRevenueListener() {
                            @Override
                            public void onAdRevenuePaid(MaxAd ad) {
                                callback.onAdShow(AdHelper.buildAdInfo(ad, placementId));
                            }
                        });
                        loader.setNativeAdListener(adListener);
                        // Feeds the cached view and ad through the normal listener, so the
                        // delivery, revenue and prefetch logic is the same as for a fresh load.
                        adListener.onNativeAdLoaded(nativeCache.adView, nativeCache.ad);
                        return;
                    }
                }
                loader = new MaxNativeAdLoader(unitId, activity);
                loader.setRevenueListener(new MaxAdRevenueListener() {
                    @Override
                    public void onAdRevenuePaid(MaxAd ad) {
                        callback.onAdShow(AdHelper.buildAdInfo(ad, placementId));
                    }
                });
                loader.setNativeAdListener(adListener);
                loader.setPlacement(placementId);
                loader.loadAd(buildRenderer().adView);
            }

            @Override
            public void onFailed(int type, String msg) {
                onLoadFailed(msg);
            }
        });
        // With a timeout of 5000, if no load result arrives within 5 s, failure is reported and
        // failed is set. A late success is then dropped. new Handler() needs the calling thread to
        // have a Looper.
        if (!refreshCache) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!loaded) {
                        onLoadFailed("load ad time out!");
                        failed = true;
                    }
                }
            }, timeout);
        } else {
            log("refreshAdCache, do not turn on the countdown");
        }
        // When the activity's lifecycle listener reports destroy, both the current ad and the
        // loader are released, and any cached ad for this placement is dropped.
        Constant.addFragmentListener(activity, new ThirdAdLifeListener() {
            @Override
            public void onDestroy() {
                if (loader != null) {
                    loader.destroy(ad);
                    loader.destroy();
                }
                NativeAdCache.getInstance().destroy(placementId);
            }
        });
    }

    /**
     * Builds a new renderer each time and keeps it as the one getRenderer() returns. The size
     * comes from setSize when useDefaultSize is set. Otherwise the slot's express size is used,
     * falling back to setSize when that is 0. For example, with width 300 and expressWidth 0, w is
     * 300; with expressWidth 320, w is 320.
     */
    private NativeAdRenderers.NativeAdRenderer buildRenderer() {
        int w = useDefaultSize ? width : (adInfo == null || adInfo.expressWidth == 0
                ? width : adInfo.expressWidth);
        int h = useDefaultSize ? height : (adInfo == null || adInfo.expressHeight == 0
                ? height : adInfo.expressHeight);
        renderer = new NativeAdRenderers.NativeAdRenderer(activity, w, h, margin, templateId);
        if (clickListener != null) renderer.setClickListener(clickListener);
        if (renderRequested) renderer.requestRender();
        return renderer;
    }

    public final void log(String msg) {
        AdLog.i("OktMaxNative", StringBuilderFactory.createBuilder("adType = ").append(adType)
                .append(", adPlcID = ").append(placementId).append(", msg = ").append(msg).toString());
    }

    /**
     * The retry calls load() again in full, so it also starts another timeout and registers
     * another destroy hook. A second failure is reported as "code, message".
     */
    private void retry(MaxError error) {
        if (retryCount == 0) {
            log("applovin native retry");
            load(activity);
            retryCount++;
            return;
        }
        onLoadFailed(error.getCode() + ", " + error.getMessage());
    }

    public MaxNativeAdListener adListener = new MaxNativeAdListener() {
        @Override
        public void onNativeAdLoaded(@Nullable MaxNativeAdView adView, MaxAd ad) {
            super.onNativeAdLoaded(adView, ad);
            try {
                // Guards against results arriving after a timeout or an earlier failure.
                if (failed) return;
                loaded = true;
                // An expired ad is discarded and replaced by a fresh load into a new renderer
                // view, without notifying anyone.
                if (ad.getNativeAd() != null && ad.getNativeAd().isExpired()) {
                    loader.destroy(ad);
                    loader.loadAd(buildRenderer().adView);
                    return;
                }
                // This result is the preload started after a delivered ad. It is stored in the
                // cache for the next load() of this placement instead of going to the callback.
                if (cacheNext) {
                    NativeAdCache.CachedNativeAd item = new NativeAdCache.CachedNativeAd(0);
                    item.loader = loader;
                    item.ad = ad;
                    item.adView = adView;
                    NativeAdCache.getInstance().put(placementId, item);
                    cacheNext = false;
                    return;
                }
                notifyAd(ad);
                MaxNativeAdManager.this.ad = ad;
                notifyRevenue(ad.getRevenue());
                // The ad view is passed to AdReleaseUtil.release before the callback receives it.
                AdReleaseUtil.release(adView);
                callback.onAdLoaded(adView);
                // Prefetches the next ad only when native caching is on and client bidding is off.
                // Setting cacheNext routes that result into the cache above.
                if (UsLocalSaveHelper.getInstance().useNativeCache()
                        && !UsLocalSaveHelper.getInstance().isClientBidding()) {
                    log("load next max native ad");
                    loader.loadAd(buildRenderer().adView);
                    cacheNext = true;
                }
            } catch (Exception e) {
                AdLog.e(e.getMessage(), e);
                onLoadFailed(e.getMessage());
            }
        }

        @Override
        public void onNativeAdLoadFailed(String adUnitId, MaxError error) {
            super.onNativeAdLoadFailed(adUnitId, error);
            retry(error);
        }

        @Override
        public void onNativeAdClicked(MaxAd ad) {
            super.onNativeAdClicked(ad);
            callback.onAdClick();
        }

        @Override
        public void onNativeAdExpired(MaxAd ad) {
            super.onNativeAdExpired(ad);
            // Expiry is reported through the same guarded failure path as a load error.
            onLoadFailed("onNativeAdExpired");
        }
    };

    public final void setEventListener(NativeAdEventListener listener) {
        eventListener = listener;
    }

    /**
     * Stored and applied to renderers built afterwards, so it must be set before load() to reach
     * the first ad view.
     */
    public final void setClickListener(final AdViewListeners.CloseClickListener listener) {
        clickListener = listener;
    }

    /**
     * Only the first failure reaches the event listener. Failures while a prefetch is pending
     * (cacheNext) are suppressed so an ad already delivered is not followed by a failure report.
     */
    private void onLoadFailed(String msg) {
        log("onThirdAdLoadFailed4Render, msg = " + msg);
        if (!failed && !cacheNext) {
            failed = true;
            if (eventListener != null) eventListener.onLoadFailed(msg);
        }
    }

    public final MaxAd getAd() {
        return ad;
    }

    private void notifyRevenue(double adRevenue) {
        if (eventListener != null) eventListener.onRevenue(adRevenue);
    }

    public final void setRefreshCache(boolean refresh) {
        refreshCache = refresh;
    }

    public final NativeAdRenderers.NativeAdRenderer getRenderer() {
        return renderer;
    }

    private void notifyAd(MaxAd ad) {
        if (eventListener != null) eventListener.onAdReady(ad);
    }

    public final void requestRender() {
        renderRequested = true;
    }


    /**
     * Lets a caller observe the loaded ad, its revenue value and the first load failure; every
     * call is skipped when no listener is set.
     */
    public interface NativeAdEventListener {
        void onAdReady(MaxAd ad);
        void onRevenue(double adRevenue);
        void onLoadFailed(String msg);
    }

    /**
     * 原生广告回调接口。
     */
    public interface NativeAdCallback {
        /** 广告加载成功 */
        void onAdLoaded(View adView);
        /** 广告展示（收益回调） */
        void onAdShow(AdInfo adInfo);
        /** 广告点击 */
        void onAdClick();
    }
}
