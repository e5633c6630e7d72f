// Stand-in for the Digital Turbine Ignite bridge of the Fyber SDK.
package com.fyber.inneractive.sdk.ignite;

public class IgniteServiceBridge {
}
