// Stand-in for an internal listener of the Mintegral SDK (obfuscated name as called).
package com.mbridge.msdk.config.component.info.provider.listener;

public interface a_2 {
    void a(java.util.Map map);
}
