/*
 * Handles taps on the Mintegral close icon: it releases the adapter's view and handler, then
 * reports a close if a callback is set.
 */
package ads.mediation;

import android.view.View;

/**
 * 广告关闭监听器
 */
public class MintegralCloseListener implements View.OnClickListener {

    public final MintegralNativeAdapter adapter;

    public MintegralCloseListener(MintegralNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        adapter.release();
        if (adapter.callback != null) adapter.callback.onAdClose();
    }
}
