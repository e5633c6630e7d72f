/*
 * Callback contract for commands that come from an MRAID creative: log text, typed open, expand
 * and resize commands, string property updates, the muted flag, and five capability flags (sms,
 * tel, calendar, storePicture, inlineVideo) delivered together in one call.
 */
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.templates.creative.mraid;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidExpandCommand;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidOpenCommand;
import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidResizeCommand;

import org.jetbrains.annotations.NotNull;

public interface MraidCommandHandler {

    void logMessage(@NotNull String message);

    void handleOpen(@NotNull MraidOpenCommand command);

    void handleExpand(@NotNull MraidExpandCommand command);

    void handleResize(@NotNull MraidResizeCommand command);

    void setProperty(@NotNull String action, @NotNull String value);

    void setMuted(boolean isMuted);

    void setSupports(boolean sms, boolean tel, boolean calendar, boolean storePicture, boolean inlineVideo);
}
