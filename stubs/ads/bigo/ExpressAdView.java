package bigo;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import sg.bigo.ads.api.NativeAd;

// Stand-in for the ad mediation core: lays a Bigo native ad out as an express view. The house
// layouts are not rebuilt, so the view only holds its close listener.
public final class ExpressAdView {
    public final FrameLayout rootView;
    public final NativeAd nativeAd;

    public ExpressAdView(Activity activity, NativeAd nativeAd) {
        this.rootView = new FrameLayout(activity);
        this.nativeAd = nativeAd;
    }

    public void configure(Activity activity, int sourceWidth, int sourceHeight, int width, int height) {
    }

    public void render() {
    }

    public void setCloseListener(View.OnClickListener listener) {
        rootView.setOnClickListener(listener);
    }
}
