// Stand-in for the ad SDK's persistent tracking request (com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport).
package com.moloco.sdk.xenoss.sdkdevkit.android.persistenttransport

interface PersistentHttpRequest {
    fun send(url: String)
}
