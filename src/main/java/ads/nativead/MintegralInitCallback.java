/*
 * Finishes a Mintegral native load after SDK initialization. On success it fixes the adapter's
 * display size and builds the advanced native handler on the adapter with that size and playback
 * settings. It then attaches the adapter's listener and starts loading. On failure it reports the
 * code and message joined by a comma.
 */
package ads.nativead;

import android.app.Activity;

import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.inf.IComCallback;

public final class MintegralInitCallback implements IComCallback {
    public final MintegralNativeAdapter adapter;
    public final Activity activity;

    public MintegralInitCallback(MintegralNativeAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // Fall back to the default ad size when none is configured
        adapter.calculateSize(adapter.adConfig != null && adapter.adConfig.expressWidth != 0 ? adapter.adConfig.expressWidth : 1056,
                adapter.adConfig != null && adapter.adConfig.expressHeight != 0 ? adapter.adConfig.expressHeight : 465);
        adapter.handler = new MBNativeAdvancedHandler(activity, adapter.placementId, adapter.unitId);
        // The view width is taken from the computed height at a 1.28 ratio, so a 300 px height
        // requests 384 px, whatever width calculateSize produced.
        adapter.handler.setNativeViewSize((int) (adapter.height * 1.28), adapter.height);
        adapter.handler.setCloseButtonState(MBMultiStateEnum.negative);
        adapter.handler.setPlayMuteState(1);
        adapter.handler.autoLoopPlay(3);
        adapter.handler.setAdListener(adapter.adListener);
        adapter.handler.load();
    }

    @Override
    public void onFailed(int code, String msg) {
        adapter.notifyFailure(code + ", " + msg);
    }
}
