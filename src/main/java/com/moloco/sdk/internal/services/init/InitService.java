/*
 * Contract for running SDK initialization from an app key, optional mediation info and a metrics
 * recorder. As a compiled suspend function, initialize returns either the SdkResults value or the
 * coroutine-suspended marker.
 */
package com.moloco.sdk.internal.services.init;

import com.moloco.sdk.Init;
import com.moloco.sdk.acm.recorder.MetricsRecorder;
import com.moloco.sdk.internal.SdkResults;
import com.moloco.sdk.publisher.MediationInfo;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface InitService {
    /**
     * 3000 ms; InitServiceDefaults.TIMEOUT_MS repeats the same value, so change both together.
     */
    long TIMEOUT_MS = 3000L;

    @NotNull
    InitServiceDefaults DEFAULTS = InitServiceDefaults.INSTANCE;

    @Nullable
    Object initialize(@NotNull String appKey, @Nullable MediationInfo mediationInfo, @NotNull MetricsRecorder metricsRecorder,
            @NotNull Continuation<? super SdkResults<Init.SDKInitResponse, InitStep>> continuation);

    final class InitServiceDefaults {

        public static final InitServiceDefaults INSTANCE = new InitServiceDefaults(0);
        public static final long TIMEOUT_MS = 3000L;

        public InitServiceDefaults() {}

        public InitServiceDefaults(int i) {}
    }
}
