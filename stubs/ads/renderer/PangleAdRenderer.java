package renderer;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

// Stand-in for the ad mediation core: lays a Pangle native ad out in its view and reports the
// view's events (also typed app.ad.cache.AdInfo2 in ads.mediation). The house layouts are not rebuilt, so render hands back an empty view.
public final class PangleAdRenderer {
    public interface PangleAdCallback {
        void onAdClick();

        void onAdClose();

        void onAdImpression();

        void onAdLoaded(View view);

        void onVideoAdComplete();

        void onVideoAdPaused();

        void onVideoAdPlay();

        void onVideoError();
    }

    public Activity activity;
    public PangleAdCallback callback;
    public FrameLayout adView;
    public View adLogoView;

    public PangleAdRenderer(Activity activity) {
        this.activity = activity;
    }

    public void bindActivity(Activity activity) {
        this.activity = activity;
    }

    public void render(PAGNativeAd ad, int sourceWidth, int sourceHeight, int offsetX, int offsetY) {
        adView = new FrameLayout(activity);
        if (callback != null) {
            callback.onAdLoaded(adView);
        }
    }

    // The same, with the house render style and options (the stand-in server names none).
    public void bindAd(PAGNativeAd ad, int sourceWidth, int sourceHeight, Object renderStyle, Object renderOptions) {
        render(ad, sourceWidth, sourceHeight, 0, 0);
    }
}
