package ad.nativead;

import android.app.Activity;
import android.widget.FrameLayout;

import com.vungle.ads.NativeAd;

// Stand-in for the ad mediation core: lays a Vungle native ad out in a view of the given size. The
// house layouts are not rebuilt, so the view is empty.
public class SizedNativeAdView {
    public final FrameLayout view;
    public final NativeAd nativeAd;

    public SizedNativeAdView(Activity activity, NativeAd nativeAd, int sourceWidth, int sourceHeight, int width, int height) {
        this.view = new FrameLayout(activity);
        this.nativeAd = nativeAd;
    }
}
