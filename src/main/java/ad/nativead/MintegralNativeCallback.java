/*
 * Builds and starts a Mintegral advanced native ad once an init step succeeds. A failure reports
 * the code and message to the host. On success the handler is sized from the dp_135 dimension and
 * stored on the host. It is set to a negative close button state, mute state 1, loop count 3 and
 * the host's listener, and then loaded.
 */
package ad.nativead;

import android.app.Activity;

import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.inf.IComCallback;
import com.yk.e.util.IDUtil;

public final class MintegralNativeCallback implements IComCallback {
    public final MintegralNativeLoader host;
    public final Activity activity;

    public MintegralNativeCallback(MintegralNativeLoader loader, Activity activity) {
        this.host = loader;
        this.activity = activity;
    }

    @Override // com.yk.e.inf.IComCallback
    public final void onFailed(int i, String str) {
        // For example, code 7 and message "no fill" are reported as "7, no fill".
        host.notifyFailure(i + ", " + str);
    }

    @Override // com.yk.e.inf.IComCallback
    public final void onSuccess() {
        // The dp_135 resource id is looked up by name; the resulting pixel height is also recorded
        // on the host through setAdHeight.
        int dimensionPixelOffset = this.activity.getResources().getDimensionPixelOffset(IDUtil.getDimen(this.activity, "dp_135"));
        MintegralNativeLoader.setAdHeight(this.host, dimensionPixelOffset);
        MintegralNativeLoader loader = this.host;
        loader.nativeHandler = new MBNativeAdvancedHandler(this.activity, loader.placementId, loader.unitId);
        // Width is 1.28 times the height, truncated: a height of 405 px gives (int) 518.4, which
        // is 518 px.
        this.host.nativeHandler.setNativeViewSize((int) (dimensionPixelOffset * 1.28d), dimensionPixelOffset);
        this.host.nativeHandler.setCloseButtonState(MBMultiStateEnum.negative);
        this.host.nativeHandler.setPlayMuteState(1);
        this.host.nativeHandler.autoLoopPlay(3);
        this.host.nativeHandler.setAdListener(this.host.adListener);
        // load is called last, once the size, close button, mute state, loop count and listener
        // are all set.
        this.host.nativeHandler.load();
    }
}
