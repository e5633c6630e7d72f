/*
 * Starts a Bigo native ad load: load stores the callback and placement id, then asks
 * AdSdkInitializer to initialize Bigo with the app id, passing a BigoInitCallback that carries
 * this loader and the activity. The static accessors read and write the loader's fields from
 * outside the class, such as storing the NativeAd or reporting a failure; notifyFailure and
 * notifyLoadFailure behave the same.
 */
package ad.nativead;

import android.app.Activity;

import com.yk.e.callBack.MainWdNativeAdCallback;

import ads.mrec.AdHost.NativeAdLoadCallback;
import sg.bigo.ads.api.NativeAd;

public final class BigoNativeLoader extends BaseNativeLoader {
    public NativeAd nativeAd;
    public MainWdNativeAdCallback callback;
    public String placementId = "";
    /**
     * One listener per loader, bound to it at construction; its events read this loader's callback
     * and adConfig.
     */
    public BigoAdListener adListener = new BigoAdListener(this);

    public BigoNativeLoader() {
        super(0);
    }

    public static BigoAdListener getAdListener(BigoNativeLoader loader) {
        return loader.adListener;
    }

    public static String getPlacementId(BigoNativeLoader loader) {
        return loader.placementId;
    }

    public static void notifyFailure(BigoNativeLoader loader, String message) {
        loader.notifyFailure(message);
    }

    public static void setNativeAd(BigoNativeLoader loader, NativeAd nativeAd) {
        loader.nativeAd = nativeAd;
    }

    public static NativeAd getNativeAd(BigoNativeLoader loader) {
        return loader.nativeAd;
    }

    public static void notifyLoadFailure(BigoNativeLoader loader, String message) {
        loader.notifyFailure(message);
    }

    public static MainWdNativeAdCallback getCallback(BigoNativeLoader loader) {
        return loader.callback;
    }

    /**
     * 原生普通loader
     * @param activity activity
     * @param callback callback
     */
    @Override
    public void load(final Activity activity, NativeAdLoadCallback callback) {
        this.callback = callback;
        placementId = adConfig.placementId;
        com.yk.ads.AdSdkInitializer.initBigo(
                activity,
                adConfig.appId,
                new BigoInitCallback(this, activity)
        );
    }
}
