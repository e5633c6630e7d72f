/*
 * An empty final class: it has no members beyond the implicit constructor.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.rewardedcountdowntimer;

public final  class RewardedCountdownTimer {}
