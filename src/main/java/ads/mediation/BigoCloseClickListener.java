/*
 * Closes a Bigo ad when its close view is tapped: it releases the adapter's view and native ad,
 * then reports the close to the callback.
 */
package ads.mediation;

import android.view.View;

public class BigoCloseClickListener implements View.OnClickListener {
    public final BigoNativeAdapter adapter;

    public BigoCloseClickListener(BigoNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        adapter.release();
        adapter.callback.onAdClose();
    }
}
