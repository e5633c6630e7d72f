/*
 * Loads a native ad through MaxNativeAdManager for the configured unit and forwards its events to
 * the caller. load stores the caller's callback, builds a manager with an inner event forwarder,
 * sizes it from the dp_135 dimension, and installs a MaxNativeListener. It then requests rendering
 * and starts loading. The callback field is shared between load and the forwarder, which drops
 * events while it is null. isAdInvalid checks the manager's loaded ad for expiry.
 */
package ad.nativead;

import android.app.Activity;
import android.view.View;

import ads.mrec.AdHost;
import app.ui.ErrorLogger;
import com.applovin.mediation.MaxAd;
import com.yk.ads.StringBuilderFactory;
import com.yk.e.callBack.MainAdCallBack;
import com.yk.e.callBack.MainWdNativeAdCallback;
import com.yk.e.object.AdInfo;
import com.yk.e.util.AdLog;
import com.yk.e.util.IDUtil;

import ad.cache.MaxNativeAdManager;

public final class NativeAdSlot extends BaseNativeLoader {
    /**
     * Set by load; stays null until then, so earlier forwarded events are ignored.
     */
    public MainWdNativeAdCallback callback;
    /**
     * Replaced on each load call; isAdInvalid reads its ad.
     */
    public MaxNativeAdManager adManager;

    public NativeAdSlot() {
        super(0);
    }

    public final boolean isNative() {
        return true;
    }

    @Override // ad.nativead.BaseNativeLoader
    public final boolean isAdInvalid() {
        // Only a present manager, ad and native ad yield the real expiry flag; every other path,
        // including an exception, falls through to true.
        try {
            MaxNativeAdManager maxNativeAdManager = this.adManager;
            if (maxNativeAdManager != null) {
                MaxAd maxAd = maxNativeAdManager.ad;
                if (maxAd != null && maxAd.getNativeAd() != null) {
                    return maxAd.getNativeAd().isExpired();
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e, StringBuilderFactory.createBuilder("isExpired error, msg = "), e);
        }
        return true;
    }

    @Override // ad.nativead.BaseNativeLoader
    public final void load(Activity activity, AdHost.NativeAdLoadCallback nativeAdLoadCallback) {
        try {
            String str = this.adConfig.unitId;
            this.callback = nativeAdLoadCallback;
            // The forwarder is passed in here, so click, load and show events reach the callback
            // stored just above.
            this.adManager = new MaxNativeAdManager(activity, this.adType, this.placement, str, this.adConfig, this.timeoutMillis, new NativeAdEventForwarder());
            MaxNativeAdManager maxNativeAdManager = this.adManager;
            int dimensionPixelOffset = activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(activity, "dp_135"));
            // Both size pairs take the same values: -1 and the dp_135 pixel height.
            this.adManager.setSize(-1, dimensionPixelOffset, -1, dimensionPixelOffset);
            // Set after construction and before load, so events from this load reach the listener.
            this.adManager.eventListener = new MaxNativeListener(this);
            this.adManager.requestRender();
            // Uses the reference saved earlier, which is the same manager configured above.
            maxNativeAdManager.load(activity);
        } catch (Exception e) {
            // Setup or load errors are logged and reported through onException instead of being
            // thrown to the caller.
            AdLog.e(e.getMessage(), e);
            this.onException(e);
        }
    }

    /**
     * The int argument is ignored.
     */
    public NativeAdSlot(int i) {
        super(0);
    }

    /**
     * Each event is forwarded only when the outer callback is non-null.
     */
    public final class NativeAdEventForwarder implements MaxNativeAdManager.NativeAdCallback {
        public NativeAdEventForwarder() {
        }

        public NativeAdEventForwarder(int i) {
            this();
        }

        @Override // ad.cache.MaxNativeAdManager.NativeAdCallback
        public final void onAdClick() {
            MainAdCallBack mainAdCallBack = NativeAdSlot.this.callback;
            if (mainAdCallBack != null) {
                mainAdCallBack.onAdClick();
            }
        }

        @Override // ad.cache.MaxNativeAdManager.NativeAdCallback
        public final void onAdLoaded(View view) {
            MainWdNativeAdCallback mainWdNativeAdCallback = NativeAdSlot.this.callback;
            if (mainWdNativeAdCallback != null) {
                mainWdNativeAdCallback.onAdLoaded(view);
            }
        }

        @Override // ad.cache.MaxNativeAdManager.NativeAdCallback
        public final void onAdShow(AdInfo adInfo) {
            MainWdNativeAdCallback mainWdNativeAdCallback = NativeAdSlot.this.callback;
            if (mainWdNativeAdCallback != null) {
                mainWdNativeAdCallback.onAdShow(adInfo);
            }
        }
    }
}
