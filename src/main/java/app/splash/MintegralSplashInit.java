/*
 * Continues an MBridgeSplashAd load after Mintegral initialization. Success creates the
 * MBSplashHandler from the host's placementId and unitId, sets up zoom-out, the timeout, the
 * listeners and the orientation, then preloads. Failure reports "code, message" to
 * host.notifyFailure.
 */
package app.splash;

import android.app.Activity;

import com.mbridge.msdk.out.MBSplashHandler;
import com.mbridge.msdk.out.ZoomOutTypeEnum;
import com.yk.e.inf.IComCallback;

import ad.cache.AdHelper;

/**
 * Mtg开屏广告初始化回调
 */
public final class MintegralSplashInit implements IComCallback {

    public final MBridgeSplashAd host;
    public final Activity activity;

    public MintegralSplashInit(MBridgeSplashAd host, Activity activity) {
        this.host = host;
        this.activity = activity;
    }

    /**
     * 初始化Mintegral失败
     *
     * @param code    code
     * @param message message
     */
    @Override
    public final void onFailed(int code, String message) {
        host.notifyFailure(code + ", " + message);
    }

    /**
     * 初始化Mintegral成功，请求开屏广告
     */
    @Override
    public final void onSuccess() {
        // Every setting is applied before preLoad, so the handler loads with the host's timeout,
        // listeners and orientation already in effect.
        host.splashHandler = new MBSplashHandler(host.placementId, host.unitId);
        host.splashHandler.setSupportZoomOut(true);
        host.splashHandler.createZoomOutByType(ZoomOutTypeEnum.BigView);
        host.splashHandler.setLoadTimeOut(host.loadTimeoutSec);
        host.splashHandler.setSplashLoadListener(host.loadListener);  //加载回调
        host.splashHandler.setSplashShowListener(host.showListener);      //展示回调
        //设置开屏广告的展示方向：
        //1: portrait（竖屏），
        //2: landscape（横屏）。
        boolean landscape = AdHelper.isLandscape(activity);
        // For example, a landscape activity gives 2 and any other gives 1. The value is read once
        // per load, so a later rotation is not reflected.
        host.splashHandler.setOrientation(landscape ? 2 : 1);
        host.splashHandler.preLoad();
    }
}
