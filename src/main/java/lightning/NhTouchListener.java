/*
 * Touch listener that passes each view and event to Nh.a; its boolean result tells Android whether
 * the touch was consumed.
 */
package lightning;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.media.Nh;

public final class NhTouchListener implements View.OnTouchListener {
    public NhTouchListener() {}

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return Nh.a(view, event);
    }

    public NhTouchListener(int i) {}
}
