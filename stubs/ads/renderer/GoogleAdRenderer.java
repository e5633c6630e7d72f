package renderer;

import android.app.Activity;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

// Stand-in for the ad mediation core: lays an AdMob native ad out in its view (also called
// render.GoogleAdRenderer). The house layouts are not rebuilt, so the view only holds the ad.
public final class GoogleAdRenderer {
    public final NativeAdView adView;

    public GoogleAdRenderer(Activity activity, NativeAd nativeAd) {
        adView = new NativeAdView(activity);
        adView.setNativeAd(nativeAd);
    }

    public void render(Activity activity, int sourceWidth, int sourceHeight, int adWidth, int adHeight) {
    }
}
