/*
 * Forwards activity lifecycle events to the Mintegral native handler of a MintegralNativeLoader.
 * Resume and pause call the handler's onResume and onPause, destroy releases it, and the other
 * events do nothing.
 */
package ad.nativead;

import android.os.Bundle;

import com.mbridge.msdk.out.MBNativeAdvancedHandler;
import com.yk.e.object.LifeListener;

public final class NativeLifecycleListener implements LifeListener {
    public final MintegralNativeLoader host;
    public NativeLifecycleListener(MintegralNativeLoader l) {
        host = l;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {

    }

    @Override
    public void onStart() {

    }

    @Override
    public void onResume() {
        // The handler is read when each event arrives; events before it is set on the host are
        // skipped.
        MBNativeAdvancedHandler handler = host.nativeHandler;
        if(handler != null) {
            handler.onResume();
        }
    }

    @Override
    public void onPause() {
        MBNativeAdvancedHandler handler = host.nativeHandler;
        if(handler != null) {
            handler.onPause();
        }
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
        MBNativeAdvancedHandler handler = host.nativeHandler;
        if(handler != null) {
            // Releases the handler but leaves host.nativeHandler set, so a later event would
            // reach the released handler.
            handler.release();
        }
    }
}
