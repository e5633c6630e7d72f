/*
 * Passes each map the listener receives, unchanged, to a static method. The int constructor
 * ignores its argument.
 */
package midnight;

import com.mbridge.msdk.config.component.info.provider.listener.a_2;

import java.util.Map;

public final class MbridgeInfoListener implements a_2 {
    public MbridgeInfoListener() {
    }

    @Override
    public final void a(Map map) {
        com.mbridge.msdk.config.component.info.provider.a_2.adventure(map);
    }

    public MbridgeInfoListener(int unused) {
    }
}
