/*
 * Click listener for the close control of a NativeAdLoader ad: it first releases the loader's view
 * and ad, then reports onAdClose to the loader's callback.
 */
package ads.mediation;

import android.view.View;

public final class CloseClickListener implements View.OnClickListener {

    public final NativeAdLoader loader;

    public CloseClickListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public final void onClick(View view) {
        loader.release();
        loader.callback.onAdClose();
    }
}
