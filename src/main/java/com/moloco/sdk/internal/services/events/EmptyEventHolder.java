/*
 * Holds one shared UserEventConfig with both flags false and both strings empty; getEmpty returns
 * it.
 */
package com.moloco.sdk.internal.services.events;

import org.jetbrains.annotations.NotNull;

public final class EmptyEventHolder {

    @NotNull
    public static final UserEventConfig EMPTY = new UserEventConfig(false, false, "", "");

    public static final UserEventConfig getEmpty() {
        return EMPTY;
    }
}
