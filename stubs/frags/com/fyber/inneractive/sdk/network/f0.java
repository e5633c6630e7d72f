// Stand-in for an internal class of the Fyber (Digital Turbine) SDK (obfuscated name as called): a network response callback.
package com.fyber.inneractive.sdk.network;

public interface f0 {
    void a(Object result, Exception exception, boolean fromCache);
}
