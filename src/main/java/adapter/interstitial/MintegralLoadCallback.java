/*
 * Once the Mintegral SDK initializes, builds the adapter's handler from placementId and unitId,
 * applies the mute setting, attaches videoListener and starts the load. An init failure reaches
 * notifyFailure as "code, message".
 */
package adapter.interstitial;

import android.app.Activity;

import com.mbridge.msdk.newinterstitial.out.MBNewInterstitialHandler;
import com.yk.e.inf.IComCallback;

public final class MintegralLoadCallback implements IComCallback {
    public final MintegralAdapter adapter;
    public final Activity activity;

    public MintegralLoadCallback(MintegralAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        adapter.handler = new MBNewInterstitialHandler(activity, adapter.placementId, adapter.unitId);

        // muted is read only here, so setMuted must be called before load for it to affect this
        // ad; true selects 2, false selects 1.
        if (adapter.muted) {
            adapter.handler.playVideoMute(2);
        } else {
            adapter.handler.playVideoMute(1);
        }
        adapter.handler.setInterstitialVideoListener(adapter.videoListener);
        adapter.handler.load();
    }

    /**
     * @param code    错误码
     * @param message 错误信息
     */
    @Override
    public void onFailed(int code, String message) {
        adapter.notifyFailure(code + ", " + message);
    }
}
