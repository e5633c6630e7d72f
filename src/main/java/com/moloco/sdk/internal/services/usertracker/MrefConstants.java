/*
 * Holds KEY, a fixed package-qualified string for the mref entry.
 */
package com.moloco.sdk.internal.services.usertracker;

import org.jetbrains.annotations.NotNull;

public final class MrefConstants {

    @NotNull
    public static final String KEY = "com.moloco.sdk.mref";
}
