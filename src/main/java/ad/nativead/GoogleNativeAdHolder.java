package ad.nativead;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * The view that shows one AdMob native ad.
 */
public final class GoogleNativeAdHolder {
    public final NativeAdView view;

    public GoogleNativeAdHolder(Activity activity, NativeAd nativeAd) {
        view = new NativeAdView(activity);
        view.setNativeAd(nativeAd);
    }
}
