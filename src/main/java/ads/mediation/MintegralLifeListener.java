/*
 * Ties the Mintegral handler to the host's lifecycle. Resume and pause are forwarded to the
 * handler, and destroy releases it. Each call skips a null handler, so events that arrive before
 * SDK setup creates the handler do nothing.
 */
package ads.mediation;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

/**
 * 生命周期回调
 */
public class MintegralLifeListener implements LifeListener {

    public final MintegralNativeAdapter adapter;

    public MintegralLifeListener(MintegralNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCreate(Bundle bundle) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        if(adapter.handler != null) adapter.handler.onResume();
    }

    @Override
    public void onPause() {
        if(adapter.handler != null) adapter.handler.onPause();
    }

    @Override
    public void onStop() {

    }

    @Override
    public void onDestroy() {
        if(adapter.handler != null) adapter.handler.release();
    }
}
