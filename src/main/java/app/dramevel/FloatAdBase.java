/*
 * Holds state shared by floating ads: the host activity, callback, closed flag and sizing values.
 * Both notify methods send their event to the callback only while the ad is not closed and a
 * callback is set.
 */
package app.dramevel;

import ads.mrec.AdLoader2;

import android.app.Activity;

import com.yk.e.callBack.MainFloatViewCallback;
import com.yk.e.object.AdInfo;

public abstract class FloatAdBase extends AdLoader2 {
    public boolean closed = false;
    public MainFloatViewCallback callback;

    public Activity act;

    public float scale = 1f;
    public float ratio = 0.5f;
    public int margin = 80;

    public final void notifyShow(final AdInfo ad) {
        if (!closed && callback != null) {
            callback.onAdShow(ad);
        }
    }

    public final void notifyClose() {
        if (!closed && callback != null) {
            callback.onAdClose();
        }
    }

}
