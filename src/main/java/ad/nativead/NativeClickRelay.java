/*
 * When the native view reports that it is shown, reports an impression to the loader's callback
 * and only then installs a click action that forwards clicks to the same callback.
 */
package ad.nativead;

import com.yk.e.subad.NativeView;

import ad.cache.AdHelper;

public final class NativeClickRelay implements NativeView.OnShowListener {
    public final NativeViewLoader loader;

    public NativeClickRelay(NativeViewLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeShown() {
        loader.callback.onAdShow(AdHelper.buildAdInfo(null, loader.adConfig));
        loader.setClickAction(() -> {
            if (loader.callback != null) {
                loader.callback.onAdClick();
            }
        });

    }
}
