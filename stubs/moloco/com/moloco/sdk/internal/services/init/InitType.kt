// Stand-in for the ad SDK's init step kinds (com.moloco.sdk.internal.services.init.InitType).
package com.moloco.sdk.internal.services.init

enum class InitType { TIMEOUT, NETWORK, PARSE, UNKNOWN }
