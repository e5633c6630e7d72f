package ad.cache;

import android.app.Activity;
import android.view.View;

import com.applovin.mediation.nativeAds.MaxNativeAdView;

// Stand-in for the ad mediation core: lays a MAX native ad out in its view. The house templates are
// not rebuilt, so the view is empty.
public final class NativeAdRenderers {
    public static final class NativeAdRenderer {
        public final MaxNativeAdView adView;
        public boolean renderRequested = false;

        public NativeAdRenderer(Activity activity, int width, int height, int margin, int templateId) {
            this.adView = new MaxNativeAdView(activity);
        }

        public void setClickListener(View.OnClickListener listener) {
            adView.setOnClickListener(listener);
        }

        public void requestRender() {
            renderRequested = true;
        }
    }
}
