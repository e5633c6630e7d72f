package Ilil;

import android.os.Bundle;

import com.google.android.gms.ads.nativead.NativeAd;
import com.yk.e.object.LifeListener;

/**
 * Google 平台原生广告生命周期监听器
 * <p>
 * 管理 Google 原生广告的创建、恢复、暂停和销毁。
 * 注意：onResume、onPause 等方法为空，Google 原生广告不需要额外的生命周期管理。
 * onDestroy 时主动调用 {@link NativeAd#destroy()} 释放资源。
 */
public final class GoogleLifeListener implements LifeListener {

    public final GoogleNativeProvider provider;

    public GoogleLifeListener(GoogleNativeProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Google 原生广告无需创建操作
    }

    @Override
    public void onResume() {
        // Google 原生广告无需恢复操作
    }

    @Override
    public void onPause() {
        // Google 原生广告无需暂停操作
    }

    @Override
    public void onStart() {
        // Google 原生广告无需开始操作
    }

    @Override
    public void onStop() {
        // Google 原生广告无需停止操作
    }

    /**
     * Only destroy does any work. nativeAd stays null until an ad loads, so destroying before a
     * load is a no-op.
     */
    @Override
    public void onDestroy() {
        // 销毁 Google 原生广告释放资源
        if (provider.nativeAd != null) {
            provider.nativeAd.destroy();
        }
    }
}
