package ad.nativead;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;

// Stand-in for the ad mediation core: lays a Pangle native ad out in its view and reports the
// view's events. The house layouts are not rebuilt, so render hands back an empty view.
public class PangleNativeAdHelper {
    public interface Listener {
        void onAdClick();

        void onAdShow();

        void onAdClose();

        void onAdLoaded(View view);

        void onVideoAdPlay();

        void onVideoError();

        void onVideoAdPaused();

        void onVideoAdComplete();
    }

    public Activity activity;
    public Listener listener;
    public FrameLayout adView;

    public PangleNativeAdHelper(Activity activity) {
        this.activity = activity;
    }

    public void attach(Activity activity) {
        this.activity = activity;
    }

    public void prepare() {
        adView = new FrameLayout(activity);
    }

    public void render(PAGNativeAd ad, int sourceWidth, int sourceHeight, int width, int height) {
        if (listener != null) {
            listener.onAdLoaded(adView);
        }
    }
}
