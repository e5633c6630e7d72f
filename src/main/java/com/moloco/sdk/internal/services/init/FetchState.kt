/*
 * Holds an SDK init result together with its fetch type string.
 */
package com.moloco.sdk.internal.services.init

import com.moloco.sdk.Init
import com.moloco.sdk.internal.SdkResults

data class FetchState(
    val sdkInitResult: SdkResults<Init.SDKInitResponse, InitStep>,
    val fetchType: String
)
