/*
 * Acts as an IComCallback for BigoNativeBannerLoader. On success it requests a native ad for the
 * banner loader's placement, stores it in that loader and attaches the loader's interaction
 * listener. It then renders the ad into an ExpressAdView, sized from adConfig and positioned by
 * the stored offsets, and reports the root view to the callback. Both the failure callback and a
 * load error end in the banner loader's notifyFailure.
 */
package ads.nativead;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.yk.e.callBack.MainNativeAdCallBack;
import com.yk.e.inf.IComCallback;

import ad.cache.AdReleaseUtil;
import config.AdSlotConfig;
import mrec.MrecAdCallbacks;
import bigo.ExpressAdView;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

public final class BigoNativeLoader implements IComCallback {
    public final BigoNativeBannerLoader loader;
    public final Activity activity;
    public final int offsetX;
    public final int offsetY;
    public final MainNativeAdCallBack callBack;

    /**
     * i and i2 are kept as the horizontal and vertical offsets later passed to configure.
     */
    public BigoNativeLoader(BigoNativeBannerLoader bigoNativeBannerLoader, Activity activity, int i, int i2, MrecAdCallbacks.MrecLoadCallback nativeLoadCallback) {
        this.loader = bigoNativeBannerLoader;
        this.activity = activity;
        this.offsetX = i;
        this.offsetY = i2;
        this.callBack = nativeLoadCallback;
    }

    @Override
    public final void onFailed(int i, String str) {
        // Only the message is forwarded, and the numeric code i is dropped.
        this.loader.notifyFailure(str);
    }

    @Override
    public final void onSuccess() {
        NativeAdRequest build = new NativeAdRequest.Builder().withSlotId(this.loader.placementId).build();
        new NativeAdLoader.Builder().withAdLoadListener(new AdLoadListener() {
            @Override
            public final void onAdLoaded(@NonNull Ad ad) {
                // The cast assumes the loaded Ad is a Bigo NativeAd; any other type throws
                // ClassCastException.
                NativeAd nativeAd = (NativeAd) ad;
                BigoNativeBannerLoader bigoNativeBannerLoader = BigoNativeLoader.this.loader;
                // The ad must be stored before ExpressAdView is built, because its constructor
                // reads it back from the banner loader.
                bigoNativeBannerLoader.nativeAd = nativeAd;
                nativeAd.setAdInteractionListener(bigoNativeBannerLoader.listener);
                BigoNativeLoader bigoNativeLoader = BigoNativeLoader.this;
                BigoNativeBannerLoader bigoNativeBannerLoader2 = bigoNativeLoader.loader;
                AdSlotConfig adInfo2 = bigoNativeBannerLoader2.adConfig;
                // fall back to 1056x465 when no size is configured
                int i2 = (adInfo2 == null || adInfo2.expressWidth == 0) ? 1056 : adInfo2.expressWidth;
                int i;
                // Width and height fall back independently, so a width of 300 with a height of 0
                // gives 300x465.
                if (adInfo2 == null || (i = adInfo2.expressHeight) == 0) {
                    i = 465;
                }
                ExpressAdView adMobAdRenderer = new ExpressAdView(bigoNativeLoader.activity, bigoNativeBannerLoader2.nativeAd);
                BigoNativeLoader bigoNativeLoader2 = BigoNativeLoader.this;
                // The view is configured and rendered, then its root view goes through
                // AdReleaseUtil.release before being reported.
                adMobAdRenderer.configure(bigoNativeLoader2.activity, i2, i, bigoNativeLoader2.offsetX, bigoNativeLoader2.offsetY);
                adMobAdRenderer.render();
                AdReleaseUtil.release(adMobAdRenderer.rootView);
                BigoNativeLoader.this.callBack.onAdLoaded(adMobAdRenderer.rootView);
            }

            @Override
            public final void onError(@NonNull AdError adError) {
                // Load errors are joined as "code, message".
                BigoNativeLoader.this.loader.notifyFailure(adError.getCode() + ", " + adError.getMessage());
            }
        }).build().loadAd(build);
    }
}
