// Stand-in for the ad SDK's VAST ad composables (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose):
// the ad renderer is not rebuilt, so renderAd draws nothing.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.AdLayoutParams;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.ad.Ad;

import kotlin.Unit;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;

public final class AdRenderComposables {
    private AdRenderComposables() {
    }

    public static Unit renderAd(Ad adContent, Modifier modifier, long startTime, Function7 renderContent,
            Function11 renderHeader, Function11 renderFooter, Function11 renderBody, Function7 renderOverlay,
            VastAdController controller, Function5 renderAction, Function6 renderBanner, Function7 renderTrailer,
            AdLayoutParams layoutParams, int changedFlags, int defaultFlags, int extraFlags, Composer composer,
            int changed) {
        return Unit.INSTANCE;
    }
}
