// Stand-in for the ad SDK's impression-level revenue data provider (com.moloco.sdk.internal.ilrd): holds no events.
package com.moloco.sdk.internal.ilrd

class IlrdProvider

class IlrdComponents(@JvmField val provider: IlrdProvider)
