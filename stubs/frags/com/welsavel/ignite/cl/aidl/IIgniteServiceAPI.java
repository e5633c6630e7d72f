// Stand-in for the Ignite client's AIDL service API (not served here).
package com.welsavel.ignite.cl.aidl;

public interface IIgniteServiceAPI {
}
