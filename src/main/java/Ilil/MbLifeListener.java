package Ilil;

import android.os.Bundle;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.object.LifeListener;

/**
 * Mintegral 平台原生广告生命周期监听器
 * <p>
 * 管理 {@link MBNativeAdvancedHandler} 的生命周期，监听 Activity 生命周期事件。
 * onCreate、onStart、onStop 为空（Mintegral 无需额外操作），
 * onResume 恢复广告显示，onPause 暂停，onDestroy 释放资源。
 */
public final class MbLifeListener implements LifeListener {

    public final MbNativeProvider provider;

    public MbLifeListener(MbNativeProvider provider) {
        this.provider = provider;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Mintegral 无需创建时操作
    }

    @Override
    public void onResume() {
        // handler is set only once MbNativeLoader's UI-thread task runs, so lifecycle events
        // before that are ignored.
        if (provider.handler != null) {
            provider.handler.onResume();
        }
    }

    @Override
    public void onPause() {
        if (provider.handler != null) {
            provider.handler.onPause();
        }
    }

    @Override
    public void onStart() {
        // Mintegral 无需启动操作
    }

    @Override
    public void onStop() {
        // Mintegral 无需停止操作
    }

    @Override
    public void onDestroy() {
        // Releases the handler on destroy; the field keeps its reference afterwards.
        if (provider.handler != null) {
            provider.handler.release();
        }
    }
}
