package renderer;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.vungle.ads.NativeAd;

// Stand-in for the ad mediation core: lays a Vungle native ad out in its view (also called
// render.VungleAdRenderer). The house layouts are not rebuilt, so the view only holds its close
// listener.
public final class VungleAdRenderer {
    public final FrameLayout adView;
    public final NativeAd nativeAd;

    public VungleAdRenderer(Activity activity, NativeAd nativeAd, int sourceWidth, int sourceHeight, Object renderStyle, Object renderOptions) {
        this.adView = new FrameLayout(activity);
        this.nativeAd = nativeAd;
    }

    public void render() {
    }

    public void setCloseClickListener(View.OnClickListener listener) {
        adView.setOnClickListener(listener);
    }
}
