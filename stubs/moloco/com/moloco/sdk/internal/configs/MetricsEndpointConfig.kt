// Stand-in for the ad SDK's metrics endpoint setting (com.moloco.sdk.internal.configs).
package com.moloco.sdk.internal.configs

data class MetricsEndpointConfig(val url: String, val pollingIntervalSeconds: Int)
