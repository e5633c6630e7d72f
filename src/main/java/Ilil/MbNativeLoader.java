/*
 * Runs after the Mintegral SDK initialises and loads one native advanced ad. It works out the
 * config size, passes it to MbNativeProvider.updateSize, and then builds and loads an
 * MBNativeAdvancedHandler on the UI thread. The handler is stored on the provider, where the
 * lifecycle listener later resumes, pauses or releases it.
 */
package Ilil;

import android.app.Activity;

import com.mbridge.msdk.out.MBMultiStateEnum;
import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.inf.IComCallback;

/**
 * Mintegral 平台原生广告加载回调
 * <p>
 * 初始化成功后创建 {@link MBNativeAdvancedHandler} 加载广告，
 * 设置关闭按钮状态、静音播放和自动循环播放。
 */
public final class MbNativeLoader implements IComCallback {

    public final MbNativeProvider provider;
    public final Activity activity;

    public MbNativeLoader(MbNativeProvider provider, Activity activity) {
        this.provider = provider;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // A missing config or a zero dimension falls back to 1000 by 570.
        int width = provider.adConfig != null && provider.adConfig.expressWidth != 0
                ? provider.adConfig.expressWidth : 1000;
        int height = provider.adConfig != null && provider.adConfig.expressHeight != 0
                ? provider.adConfig.expressHeight : 570;

        // updateSize runs on the calling thread before the UI-thread block is posted, so the block
        // reads adHeight as updateSize left it.
        MbNativeProvider.updateSize(provider, width, height);
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The view is 1.28 times adHeight wide, truncated to an int; for example, an
                // adHeight of 250 gives 320 by 250.
                provider.handler = new MBNativeAdvancedHandler(activity, provider.placementId, provider.unitId);
                // 设置广告容器尺寸
                provider.handler.setNativeViewSize((int) (1.28 * provider.adHeight), provider.adHeight);

                // 设置关闭按钮状态（不显示关闭按钮）
                provider.handler.setCloseButtonState(MBMultiStateEnum.negative);
                // 设置默认静音
                provider.handler.setPlayMuteState(1);
                // 设置自动循环播放
                provider.handler.autoLoopPlay(3);
                // 设置广告加载监听
                provider.handler.setAdListener(provider.adListener);
                // 加载广告
                provider.handler.load();
            }
        });
    }

    @Override
    public void onFailed(int code, String message) {
        // An init failure is reported as "code, message".
        provider.notifyFailure(code + ", " + message);
    }
}
