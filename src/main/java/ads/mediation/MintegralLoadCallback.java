/*
 * Continues a Mintegral load once the SDK is initialised. It fits the adapter's width and height
 * to the ad's design size, creates and configures the native-advanced handler, attaches the
 * adapter's ad listener and starts loading. Initialisation failures go to notifyFailure as "code,
 * message".
 */
package ads.mediation;

import android.app.Activity;

import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.inf.IComCallback;

/**
 * mintegral广告加载回调
 */
public class MintegralLoadCallback implements IComCallback {
    public final MintegralNativeAdapter adapter;
    public final Activity activity;

    public MintegralLoadCallback(MintegralNativeAdapter adapter, Activity activity) {
        this.adapter = adapter;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The design size falls back to 1000 x 570 when the config is missing or a dimension is 0;
        // each dimension falls back on its own.
        int aw = adapter.adConfig != null ? adapter.adConfig.expressWidth : 0;
        if (aw == 0) aw = 1000;
        int ah = adapter.adConfig != null ? adapter.adConfig.expressHeight : 0;
        if (ah == 0) ah = 570;
        MintegralNativeAdapter.resizeExpress(adapter, aw, ah);
        adapter.handler = new MBNativeAdvancedHandler(activity, adapter.placementId, adapter.unitId);
        // The native view width is 1.28 times the resized height, truncated; for example, a height
        // of 300 gives 384.
        adapter.handler.setNativeViewSize((int) (adapter.height * 1.28), adapter.height);
        adapter.handler.setCloseButtonState(MBMultiStateEnum.negative);// 开启一个关闭按钮
        if(adapter.muted) {
            adapter.handler.setPlayMuteState(2);
        } else {
            adapter.handler.setPlayMuteState(1);
        }
        adapter.handler.autoLoopPlay(3);
        adapter.handler.setAdListener(adapter.adListener);
        adapter.handler.load();
    }

    @Override
    public void onFailed(int errorCode, String errorMessage) {
        adapter.notifyFailure(errorCode + ", " + errorMessage);
    }
}
