package mrec;

import com.yk.e.callBack.MainNativeAdCallBack;

// Stand-in for the ad mediation core: the callbacks a native adapter (ads.nativead.BaseNativeAdapter)
// reports to (also called NativeAdLoader2.NativeLoadCallback and MrecAdLoader.NativeCallBack).
public final class MrecAdCallbacks {
    public interface MrecLoadCallback extends MainNativeAdCallBack {
    }
}
