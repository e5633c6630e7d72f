/*
 * Runs after the Facebook SDK initialises. It creates a fresh NativeAd for the holder's
 * placementId and loads it with the holder's adListener, so the load results arrive there. An init
 * failure goes to the holder's notifyFailure.
 */
package Ilil;

import android.app.Activity;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.yk.e.inf.IComCallback;

/**
 * Facebook 平台原生广告加载器
 * <p>
 * 通过 Facebook SDK 加载原生广告。
 * 流程：创建 NativeAd → 注册 NativeAdListener 回调 → 构建 LoadAdConfig → 加载广告。
 */
public final class FacebookNativeLoader implements IComCallback {

    public final FacebookNativeAd nativeAd;
    public final Activity activity;

    public FacebookNativeLoader(FacebookNativeAd nativeAd, Activity activity) {
        this.nativeAd = nativeAd;
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        // The application context is used instead of the activity, and any earlier NativeAd on the
        // holder is replaced.
        nativeAd.nativeAd = new NativeAd(activity.getApplicationContext(), nativeAd.placementId);
        // 构建加载配置并加载广告
        NativeAdBase.NativeLoadAdConfig adConfig = nativeAd.nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAd.adListener)
                .build();
        nativeAd.nativeAd.loadAd(adConfig);
    }

    @Override
    public void onFailed(int code, String message) {
        // Only the message is reported, and the code is dropped.
        nativeAd.notifyFailure(message);
    }
}
