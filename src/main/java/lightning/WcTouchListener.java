/*
 * Touch listener that passes each view and event to wc.a; its boolean result tells Android whether
 * the touch was consumed.
 */
package lightning;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.wc;

public final class WcTouchListener implements View.OnTouchListener {
    public WcTouchListener() {}

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return wc.a(view, event);
    }

    public WcTouchListener(int i) {}
}
