/*
 * Ties the Mintegral handler to the host's lifecycle: pause and resume are forwarded and destroy
 * releases it. Each call is skipped while the handler does not yet exist.
 */
package ads.nativead;

import android.os.Bundle;

import com.yk.e.object.LifeListener;

public final class MintegralLifeListener implements LifeListener {
    /**
     * The adapter's handler field is read afresh on every call, so a handler created after
     * registration is still reached.
     */
    public final MintegralNativeAdapter activity;

    public MintegralLifeListener(MintegralNativeAdapter activity) {
        this.activity = activity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onPause() {
        if (activity.handler != null) activity.handler.onPause();
    }

    @Override
    public void onResume() {
        if (activity.handler != null) activity.handler.onResume();
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        if (activity.handler != null) activity.handler.release();
    }
}
