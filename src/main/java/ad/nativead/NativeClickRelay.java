package ad.nativead;

import com.yk.e.adview.WorldNativeView;

import ad.cache.AdHelper;

/**
 * When the view shows, reports the impression and then installs the click handler.
 */
public final class NativeClickRelay implements WorldNativeView.OnShowListener {
    public final NativeViewLoader loader;

    public NativeClickRelay(NativeViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onShow() {
        loader.callback.onAdShow(AdHelper.createShowInfo(null, loader.adData));
        // The lambda checks callback again because it runs later, at click time.
        loader.setClickAction(() -> {
            if (loader.callback != null) {
                loader.callback.onAdClick();
            }
        });

    }
}
