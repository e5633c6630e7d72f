/*
 * When run, makes the creative's ad view visible; adView is read at that moment, so it must be set
 * by then.
 */
package app.dramevel;

import android.view.View;

public final class ShowViewRunnable implements Runnable {
    public final FloatAdCreative creative;

    public ShowViewRunnable(FloatAdCreative adCreative) {
        this.creative = adCreative;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.creative.adView.setVisibility(View.VISIBLE);
    }
}
