/*
 * Declares the contract for driving an MRAID creative: pushing viewability and placement type into
 * it, running scripts (which may throw JSONException), exposing its view state as a StateFlow, and
 * controlling visibility and teardown.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidModels;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidPlacementType;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;

public interface MraidBridge {

    void updateState(boolean isViewable, @NotNull MraidPlacementType placementType);

    @NotNull
    StateFlow<MraidModels.ViewState> getState();

    void executeScript(@NotNull String script) throws JSONException;

    void resetState();

    void show();

    void hide();

    void close();

    void remove();
}
