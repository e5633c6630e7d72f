// Stand-in for the ad SDK's metrics recorder (com.moloco.sdk.acm.recorder): analytics are not rebuilt, nothing is recorded.
package com.moloco.sdk.acm.recorder

interface MetricsRecorder
